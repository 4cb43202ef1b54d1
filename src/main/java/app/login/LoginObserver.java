/*
 * LiveData observer for LoginActivity, with caseIndex choosing its role. Case 0 watches a
 * LoginType: a non-null value logs which type authenticated, sets the result and finishes the
 * activity, while null is ignored and leaves the activity open. Any other index treats the value
 * as a String and shows it in an auto-dismissing MessageDialog tagged "errorTip".
 */
package app.login;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solnolix.app.magic.page.mine.login.LoginActivity;
import com.solnolix.app.magic.page.mine.login.LoginType;

import app.loading.MessageDialog;

import java.util.Objects;

public final class LoginObserver implements Observer {

    public final int caseIndex;
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.caseIndex) {
            case 0: {
                LoginActivity loginActivity = this.activity;
                LoginType type = (LoginType) o;
                int i = LoginActivity.defaultCode;
                // Fails fast with NullPointerException if no activity was supplied.
                Objects.requireNonNull(loginActivity);
                if (type != null) {
                    loginActivity.logger.debugf("auth success by: %s", type.name());
                    // -1 is Activity.RESULT_OK, so the caller receives a success result before the
                    // activity closes.
                    loginActivity.setResult(-1);
                    loginActivity.finish();
                    return;
                }
                return;
            }
            default:
                FragmentActivity activity = this.activity;
                String str = (String) o;
                int i2 = LoginActivity.defaultCode;
                Objects.requireNonNull(activity);
                // The tag lets the FragmentManager find this dialog later; a null string is passed
                // through unchanged.
                MessageDialog.createAutoDismiss(str, 0L).show(activity.getSupportFragmentManager(), "errorTip");
                return;
        }
    }
}
