/*
 * An RxJava consumer that, when handed a Disposable, shows the given LoadingDialog through the
 * login activity's support FragmentManager. Each switch branch casts the value, reads
 * LoginActivity.defaultCode and calls showOnce, so the constructor's caseIndex only chooses which
 * identical branch runs.
 */
package app.login;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import com.solnolix.app.magic.page.mine.login.LoginActivity;

import app.loading.LoadingDialog;

// Shows the loading dialog; every variant behaves the same.
public final class LoginDialogConsumer implements Consumer {

    /**
     * Picks the switch branch; any value other than 0 or 1 falls to the default branch.
     */
    public final int caseIndex;
    public final LoginActivity activity;
    public final LoadingDialog dialog;

    /**
     * Neither reference is checked here, so a null activity or dialog only surfaces as a
     * NullPointerException inside accept.
     */
    public LoginDialogConsumer(LoginActivity activity, LoadingDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                FragmentActivity fragmentActivity = this.activity;
                LoadingDialog dialog = this.dialog;
                // A value that is not a Disposable throws ClassCastException here, before any
                // dialog is shown.
                Disposable disposable = (Disposable) obj;
                int i = LoginActivity.defaultCode;
                // The activity's support FragmentManager is passed in, so the dialog is attached
                // to this activity.
                dialog.showOnce(fragmentActivity.getSupportFragmentManager());
                return;
            }
            case 1: {
                FragmentActivity fragmentActivity = this.activity;
                LoadingDialog dialog = this.dialog;
                Disposable disposable = (Disposable) obj;
                int i = LoginActivity.defaultCode;
                dialog.showOnce(fragmentActivity.getSupportFragmentManager());
                return;
            }
            default: {
                FragmentActivity fragmentActivity = this.activity;
                LoadingDialog dialog = this.dialog;
                Disposable disposable = (Disposable) obj;
                int i = LoginActivity.defaultCode;
                dialog.showOnce(fragmentActivity.getSupportFragmentManager());
                return;
            }
        }
    }
}
