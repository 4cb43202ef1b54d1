/*
 * Links a LoadingDialog to the life of an Rx subscription. As a Consumer, accept casts its value
 * to Disposable, so it expects the value passed at subscription, and it shows the dialog. As an
 * Action, run dismisses the dialog.
 */
package app.page.listener;

import androidx.fragment.app.FragmentActivity;

import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;

import app.loading.LoadingDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterCallback implements Consumer<Object>, Action {

    public final GeneralPreviewActivity activity;
    public final LoadingDialog presenter;

    public PresenterCallback(GeneralPreviewActivity activity, LoadingDialog presenter, int kind) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        FragmentActivity activity = this.activity;
        LoadingDialog presenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        int defaultValue = GeneralPreviewActivity.defaultValue;
        // Shown through the activity's fragment manager, so the dialog belongs to this activity.
        presenter.showOnce(activity.getSupportFragmentManager());
    }

    @Override
    public void run() {
        GeneralPreviewActivity activity = this.activity;
        LoadingDialog presenter = this.presenter;
        int defaultValue = GeneralPreviewActivity.defaultValue;
        // run dismisses the dialog without checking whether accept ever showed it.
        presenter.dismiss();
    }
}
