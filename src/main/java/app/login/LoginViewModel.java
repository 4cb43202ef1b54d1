package app.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n_2;

import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;
import com.solnolix.app.magic.page.mine.login.LoginType;

import app.util.LoggerFactory;

public class LoginViewModel extends AndroidViewModel {

    public final n_2<Boolean> agreeChecked;
    public final n_2<LoginType> currentLoginType;
    public final n_2<LoginType> loginTypeEvent;
    public final n_2<String> toastMessage;
    public final SmsCodeState smsState;

    public LoginViewModel(Application application) {
        super(application);
        LoggerFactory.create("LoginActivityModel").init();
        // The agreement starts unchecked, and wx is the initial login type.
        this.agreeChecked = new n_2<>(Boolean.FALSE);
        this.currentLoginType = new n_2<>(LoginType.wx);
        this.loginTypeEvent = new n_2<>();
        this.toastMessage = new n_2<>();
        this.smsState = new SmsCodeState();
    }

    // Returns true when the agreement is not checked yet, after posting the hint message.
    public final boolean checkAgreement() {
        // A null value counts as unchecked.
        if (Boolean.TRUE.equals(this.agreeChecked.d())) {
            return false;
        }
        this.toastMessage.j("请先阅读并勾选以确认同意\n《用户协议》和《隐私协议》");
        return true;
    }
    public void toggleAgreement() {
        // A null value counts as false, so the first toggle sets true.
        boolean checked = Boolean.TRUE.equals(this.agreeChecked.d());
        this.agreeChecked.j(!checked);
    }

    public static class SmsCodeState {

        public String imgToken;
        /**
         * This stays null until the first send result arrives, and the image-code check only runs
         * once it is set.
         */
        public SMSCodeSendResult lastSendResult;
    }
}
