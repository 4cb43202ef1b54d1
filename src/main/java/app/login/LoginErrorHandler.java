/*
 * Reports login outcomes for LoginActivity, with caseIndex choosing the case. Cases 0 and 1 show
 * the throwable's message in an auto-dismissing MessageDialog tagged "aliLoginFail" or
 * "wxLoginFail". Case 2 only logs that phone auth was shown. Any other index logs the error with
 * its cause and shows a dialog tagged "phoneAuthError". The incoming value must match the branch:
 * a Boolean for case 2, and a Throwable for all the others.
 */
package app.login;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;

import com.solnolix.app.magic.page.mine.login.LoginActivity;

import app.loading.MessageDialog;

import java.util.Objects;

public final class LoginErrorHandler implements Consumer {

    /**
     * Selects the branch; every value other than 0, 1 and 2 reaches the default error path.
     */
    public final int caseIndex;
    public final LoginActivity activity;

    public LoginErrorHandler(LoginActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch (this.caseIndex) {
            case 0: {
                FragmentActivity activity = this.activity;
                Throwable throwable = (Throwable) o;
                int i = LoginActivity.defaultCode;
                // Throws NullPointerException before the dialog is built if no activity was
                // supplied.
                Objects.requireNonNull(activity);
                // The tag lets the FragmentManager find this dialog later; a throwable with no
                // message passes null as the text.
                MessageDialog.createAutoDismiss(throwable.getMessage(), 0L).show(activity.getSupportFragmentManager(), "aliLoginFail");
                return;
            }
            case 1: {
                FragmentActivity activity = this.activity;
                Throwable throwable2 = (Throwable) o;
                int i2 = LoginActivity.defaultCode;
                Objects.requireNonNull(activity);
                MessageDialog.createAutoDismiss(throwable2.getMessage(), 0L).show(activity.getSupportFragmentManager(), "wxLoginFail");
                return;
            }

            case 2:
                LoginActivity loginActivity = this.activity;
                // The cast fails with ClassCastException for a non-Boolean, even though only the
                // log line follows.
                Boolean bool = (Boolean) o;
                loginActivity.logger.info("show phone auth success.");
                return;
            default:
                LoginActivity loginActivity2 = this.activity;
                Throwable throwable3 = (Throwable) o;
                // The error is logged before the dialog is built, so it is recorded even if
                // showing the dialog throws.
                loginActivity2.logger.errorWithCause(throwable3, "show phone auth fail.");
                MessageDialog.createAutoDismiss(throwable3.getMessage(), 0L).show(loginActivity2.getSupportFragmentManager(), "phoneAuthError");
                return;
        }
    }
}
