package app.camera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.loading.LoadingDialog;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the loading dialog when a request is subscribed; the subscription itself is not kept. An
 * activity host shows it on its support FragmentManager, a fragment host on its parent
 * FragmentManager, both under the tag "loading" and only while the dialog is not added yet.
 */
public final class LoadingShower implements Consumer<Disposable> {
    public final FragmentActivity activity;
    public final Fragment fragment;
    public final LoadingDialog loading;

    public LoadingShower(FragmentActivity activity, LoadingDialog loading) {
        this.activity = activity;
        this.fragment = null;
        this.loading = loading;
    }

    public LoadingShower(Fragment fragment, LoadingDialog loading) {
        this.activity = null;
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public void accept(Disposable disposable) {
        FragmentManager manager = fragment != null
                ? fragment.getParentFragmentManager()
                : activity.getSupportFragmentManager();
        loading.showOnce(manager);
    }
}
