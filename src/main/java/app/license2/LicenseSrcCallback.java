/*
 * Shows and hides a loading dialog around RxJava work on the license source screen. accept shows
 * the dialog through showOnce on the activity's support fragment manager, ignoring the emitted
 * value, and run clears the activity's disposable field and dismisses the dialog. Both switches
 * give every kind the same behavior.
 */
package app.license2;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.loading.LoadingDialog;

import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;

public final class LicenseSrcCallback implements Consumer<Object>, Action {
    public final int kind;
    public final LicenseSrcActivity activity;
    public final LoadingDialog presenter;

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                FragmentActivity activity = this.activity;
                LoadingDialog presenter = this.presenter;
                presenter.showOnce(activity.getSupportFragmentManager());
                break;
            }
            default: {
                FragmentActivity activity = this.activity;
                LoadingDialog presenter = this.presenter;
                presenter.showOnce(activity.getSupportFragmentManager());
                break;
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            default: {
                LicenseSrcActivity activity = this.activity;
                LoadingDialog presenter = this.presenter;
                // Dropping the reference means the activity no longer holds the finished
                // subscription.
                activity.disposable = null;
                presenter.dismiss();
                break;
            }
        }
    }

    public LicenseSrcCallback(LicenseSrcActivity activity, LoadingDialog presenter, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.presenter = presenter;
    }
}
