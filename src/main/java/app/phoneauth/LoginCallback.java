/*
 * Adapts one object into the RxJava callbacks of the phone login chain, with type choosing the
 * behavior. As the final action, type 0 clears the listener and closes the login page. Type 1 logs
 * success, type 2 logs the error and shows a toast, and apply starts a new authorization page
 * launch.
 */
package app.phoneauth;

import android.widget.Toast;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * 手机号码登陆流程回调
 */
public final class LoginCallback implements Action, Consumer, Function {

    public final PhoneLoginManager outer;
    public final int type;

    public LoginCallback(PhoneLoginManager outer, int type) {
        this.type = type;
        this.outer = outer;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 1:
                outer.logger.debugf("auth success");
                break;
            default:
                // Every type other than 1 assumes the value is the Throwable delivered on the
                // error path.
                Throwable throwable = (Throwable) o;
                outer.logger.errorWithCauseFormat(throwable, "auth fail");
                Toast.makeText(outer.activity, "登录失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                outer.authHelper.setAuthListener(null);
                outer.authHelper.quitLoginPage();
                break;
            default:
                // Restores the manager's default token listener so later token results reach
                // loginWithToken again.
                outer.authHelper.setAuthListener(outer.tokenListener);
                break;
        }
    }

    @Override
    public Object apply(Object o) {
        // Each call builds a new ShowAuthTask, so every application gets its own page-launch
        // Single.
        return outer.new ShowAuthTask().resultSource;
    }
}
