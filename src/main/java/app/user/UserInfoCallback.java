package app.user;

import android.text.TextUtils;
import android.widget.Toast;

import com.solnolix.app.magic.page.mine.user.UserInfoActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ends the logout of the account page: kind 1 takes the server's answer and closes the page, any
 * other kind takes the failure and shows its message.
 */
public final class UserInfoCallback implements Consumer<Object> {
    public final UserInfoActivity activity;
    public final int kind;

    public UserInfoCallback(UserInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind == 1) {
            activity.finish();
            return;
        }
        Throwable error = (Throwable) result;
        String message = error.getMessage();
        Toast.makeText(activity, TextUtils.isEmpty(message) ? "退出失败" : message, Toast.LENGTH_SHORT).show();
    }
}
