package app.camera;

import com.solnolix.app.magic.page.order.ActivityRef;

import app.loading.LoadingDialog;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the loading dialog of an order remake on the order list's support FragmentManager when
 * the request is subscribed.
 */
public final class RemakeDialogAction implements Consumer<Disposable> {
    public final ActivityRef ref;
    public final LoadingDialog loading;

    public RemakeDialogAction(ActivityRef ref, LoadingDialog loading) {
        this.ref = ref;
        this.loading = loading;
    }

    @Override
    public void accept(Disposable disposable) {
        loading.showOnce(ref.activity.getSupportFragmentManager());
    }
}
