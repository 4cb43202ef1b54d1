/*
 * Holds the login screen's state as LiveData: whether the agreement box is ticked, the current
 * login type (starting at wx), a loginTypeEvent that the consumers post to, a toast message, and
 * the mutable SMS send state. checkAgreement gates actions on the ticked box, and toggleAgreement
 * flips it.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;
import com.solnolix.app.magic.page.mine.login.LoginType;

import app.util.LoggerFactory;

public class LoginViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> agreeChecked;
    public final MutableLiveData<LoginType> currentLoginType;
    public final MutableLiveData<LoginType> loginTypeEvent;
    public final MutableLiveData<String> toastMessage;
    public final SmsCodeState smsState;

    public LoginViewModel(Application application) {
        super(application);
        LoggerFactory.create("LoginActivityModel").unmute();
        // Starts unticked, so checkAgreement blocks until toggleAgreement runs once.
        this.agreeChecked = new MutableLiveData<>(Boolean.FALSE);
        this.currentLoginType = new MutableLiveData<>(LoginType.wx);
        this.loginTypeEvent = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
        this.smsState = new SmsCodeState();
    }

    // Returns true when the agreement is not checked yet, after posting the hint message.
    public final boolean checkAgreement() {
        // A null value counts as unticked, because Boolean.TRUE.equals(null) is false.
        if (Boolean.TRUE.equals(this.agreeChecked.getValue())) {
            return false;
        }
        // setValue must be called on the main thread, unlike the postValue calls used by
        // LoginModelConsumer.
        this.toastMessage.setValue("请先阅读并勾选以确认同意\n《用户协议》和《隐私协议》");
        return true;
    }
    public void toggleAgreement() {
        boolean checked = Boolean.TRUE.equals(this.agreeChecked.getValue());
        // A null value toggles to true, the same as false does.
        this.agreeChecked.setValue(!checked);
    }

    /**
     * Plain mutable fields shared by reference; LoginModelConsumer replaces lastSendResult on
     * every SMS send result.
     */
    public static class SmsCodeState {

        public String imgToken;
        /**
         * The phone number as typed, kept by PhoneTextWatcher.
         */
        public String phone;
        public SMSCodeSendResult lastSendResult;
    }
}
