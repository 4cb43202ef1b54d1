package app.page.listener;

import androidx.fragment.app.t_2;

import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;

import app.loading.LoadingDialog;

import app.subscription.Disposable;

import app.callback.ActionCallback;
import app.callback.ResultCallback;

/**
 * Serves as both callbacks of one request for the same LoadingDialog: accept receives the
 * subscription's Disposable, and run takes the finishing action.
 */
public final class PresenterCallback implements ResultCallback, ActionCallback {

    public final GeneralPreviewActivity activity;
    public final LoadingDialog presenter;

    public PresenterCallback(GeneralPreviewActivity activity, LoadingDialog presenter, int kind) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        t_2 activity = this.activity;
        LoadingDialog presenter = this.presenter;
        // The Disposable is not kept, so this callback cannot cancel the request.
        Disposable disposable = (Disposable) obj;
        int defaultValue = GeneralPreviewActivity.defaultValue;
        presenter.x0(activity.z());
    }

    @Override
    public void run() {
        GeneralPreviewActivity activity = this.activity;
        LoadingDialog presenter = this.presenter;
        int defaultValue = GeneralPreviewActivity.defaultValue;
        presenter.q0();
    }
}
