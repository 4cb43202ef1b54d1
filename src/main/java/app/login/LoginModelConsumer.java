/*
 * Feeds Rx results into LoginViewModel. Cases 0 and 2 and the default branch post a fixed
 * LoginType (wx, ali or phoneVLocal) to loginTypeEvent, whatever the Long or Boolean value holds.
 * Case 1 records an SMS send result in smsState and throws when the image code check failed.
 * postValue is used rather than setValue, so these consumers may run on a background thread. The
 * thrown Exception leaves through Consumer.accept and reaches the Rx chain as an error.
 */
package app.login;

import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;
import io.reactivex.rxjava3.functions.Consumer;
import com.solnolix.app.magic.page.mine.login.LoginType;

public final class LoginModelConsumer implements Consumer {

    /**
     * Chooses the branch: 0 is wx, 1 is the SMS result, 2 is ali, and anything else is
     * phoneVLocal.
     */
    public final int caseIndex;
    public final LoginViewModel model;

    public LoginModelConsumer(LoginViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (this.caseIndex) {
            case 0: {
                LoginViewModel loginViewModel = this.model;
                Long l = (Long) obj;
                loginViewModel.loginTypeEvent.postValue(LoginType.wx);
                return;
            }
            case 1: {
                LoginViewModel loginViewModel2 = this.model;
                SMSCodeSendResult sMSCodeSendResult = (SMSCodeSendResult) obj;
                LoginViewModel.SmsCodeState smsCodeState = loginViewModel2.smsState;
                // The previous result is read before being overwritten, so the check compares this
                // send with the one before it. For example, if the previous result had an image
                // token and the new one has isHasSend false with a token, the check throws. If
                // there was no previous result, nothing throws.
                SMSCodeSendResult sMSCodeSendResult2 = smsCodeState.lastSendResult;
                smsCodeState.lastSendResult = sMSCodeSendResult;

                // an image code was required before and is still required: the entered image code was wrong
                if (sMSCodeSendResult2 != null && sMSCodeSendResult2.getImgToken() != null && !sMSCodeSendResult.isHasSend() && sMSCodeSendResult.getImgToken() != null) {
                    // lastSendResult already holds the new result when this throws, so the next
                    // attempt is compared with this failed one.
                    throw new Exception("验证码错误，请重新输入");
                }
                return;
            }
            case 2: {
                LoginViewModel loginViewModel3 = this.model;
                Long l2 = (Long) obj;
                loginViewModel3.loginTypeEvent.postValue(LoginType.ali);
                return;
            }
            default: {
                LoginViewModel loginViewModel4 = this.model;
                Boolean bool = (Boolean) obj;
                // Expects a Boolean; any other value throws ClassCastException before the post.
                loginViewModel4.loginTypeEvent.postValue(LoginType.phoneVLocal);
                return;
            }
        }
    }
}
