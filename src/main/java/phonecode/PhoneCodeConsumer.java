/*
 * One consumer class serves three subscriptions, picked by kind. Each accept casts the value to
 * what that kind delivers.
 */
package phonecode;

import android.app.Activity;

import com.solnolix.app.magic.page.phone.sms.PhoneCodeVerifyActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Results on the code screen: 0 the login succeeded, 1 a countdown value (seconds left),
 * 2 the countdown failed.
 */
public final class PhoneCodeConsumer implements Consumer<Object> {
    public final PhoneCodeVerifyActivity activity;
    public final int kind;

    public PhoneCodeConsumer(PhoneCodeVerifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                activity.logger.debug("login by sms code success");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 1: {
                // The value must be a Long. For example, 5 shows "5秒后验证码失效", while 0 or less shows
                // the expired text.
                long left = (Long) value;
                activity.expireTimeTip.setText(left > 0 ? left + "秒后验证码失效" : "验证码已失效，请返回重新获取");
                break;
            }
            default:
                // Any kind besides 0 and 1 lands here and needs a Throwable value, or the cast
                // fails.
                activity.logger.errorWithCause((Throwable) value, "count down fail");
                break;
        }
    }
}
