/*
 * Acts as the doOnSubscribe hook of the recolor build and shows the loading dialog on the activity
 * when the request is subscribed. Every type value does the same thing: it calls showOnce on the
 * stored LoadingDialog with the activity's support fragment manager. The incoming object is the
 * subscription's Disposable and is only cast.
 */
package app.recolor;

import androidx.fragment.app.FragmentActivity;

import app.loading.LoadingDialog;

import com.solnolix.app.magic.page.recolor.RecolorActivity;

public final class RecolorHostConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int type;
    /**
     * Despite its name, this holds the loading dialog to show, not a view model.
     */
    public final LoadingDialog viewModel;
    public final RecolorActivity activity;

    public RecolorHostConsumer(RecolorActivity activity, LoadingDialog viewModel, int type) {
        this.type = type;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                FragmentActivity activity = this.activity;
                LoadingDialog loadingDialog = viewModel;
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                loadingDialog.showOnce(activity.getSupportFragmentManager());
                return;
            }
            case 1: {
                FragmentActivity activity = this.activity;
                LoadingDialog loadingDialog = this.viewModel;
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;

                loadingDialog.showOnce(activity.getSupportFragmentManager());
                return;
            }
            default: {
                FragmentActivity activity = this.activity;
                LoadingDialog loadingDialog = this.viewModel;
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;

                loadingDialog.showOnce(activity.getSupportFragmentManager());

            }
        }
    }
}
