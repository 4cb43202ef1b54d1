package app.recolor;

import androidx.fragment.app.FragmentActivity;

import app.loading.LoadingDialog;

import com.solnolix.app.magic.page.recolor.RecolorActivity;

/**
 * This runs when a request is subscribed and shows the loading dialog. The subscription handle it
 * receives is never used.
 */
public final class RecolorHostConsumer implements m8.b_2 {
    public final int type;
    public final LoadingDialog viewModel;
    public final RecolorActivity activity;

    public RecolorHostConsumer(RecolorActivity activity, LoadingDialog viewModel, int type) {
        this.type = type;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void b(Object obj) {
        // All branches behave the same, so the type passed in changes nothing.
        switch (type) {
            case 0: {
                FragmentActivity activity = this.activity;
                LoadingDialog loadingDialog = viewModel;
                k8.b_2 disposable = (k8.b_2) obj;
                loadingDialog.showOnce(activity.z());
                return;
            }
            case 1: {
                FragmentActivity activity = this.activity;
                LoadingDialog loadingDialog = this.viewModel;
                k8.b_2 disposable = (k8.b_2) obj;

                loadingDialog.showOnce(activity.z());
                return;
            }
            default: {
                FragmentActivity activity = this.activity;
                LoadingDialog loadingDialog = this.viewModel;
                k8.b_2 disposable = (k8.b_2) obj;

                loadingDialog.showOnce(activity.z());

            }
        }
    }
}
