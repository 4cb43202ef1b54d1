/*
 * Dispatches clicks on the phone-code login screen using an action code fixed when each listener
 * is built, and runs the SMS-code request for the send button. Codes 0 to 2 hand a login type to
 * the fragment. Code 3 clears and refocuses the phone field, code 4 validates input and sends the
 * code, and any other value toggles the agreement. The request reads the phone and the last send
 * result from the activity-shared view model, and reports back through toasts and
 * CodeSendConsumer.
 */
package app.login.phone;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;
import com.solnolix.app.base_lib.server.service.LoginService;
import app.camera.LoadingShower;
import com.solnolix.app.camera.SmsCodeResultMapper;
import app.loading.LoadingDialog;
import app.login.LoginModelConsumer;
import app.login.LoginViewModel;
import com.solnolix.app.magic.page.mine.login.LoginType;
import app.media.CallbackRunnable;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneVCodeLoginFragment fragment;

    public ActionClickListener(PhoneVCodeLoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes match those passed in PhoneVCodeLoginFragment.onViewCreated; code 5, from the
        // agreement checkbox, lands in default.
        switch (action) {
            case 0:
                fragment.handleLoginType(LoginType.phoneVLocal);
                return;
            case 1:
                fragment.handleLoginType(LoginType.ali);
                return;
            case 2:
                fragment.handleLoginType(LoginType.wx);
                return;
            case 3:
                fragment.binding.loginInputPhone.setText("");
                fragment.binding.loginInputPhone.requestFocus();
                return;
            case 4:
                sendSmsCode(view);
                return;
            default:
                fragment.viewModel.toggleAgreement();
                return;
        }
    }

    /**
     * Checks the phone number and image code, then requests an SMS code
     * while a loading dialog is shown.
     */
    public void sendSmsCode(View view) {
        // Stays null when the image-code field has no text; the isEmpty check below treats null
        // and empty alike.
        String imgCode;
        Editable text = fragment.binding.loginImgResult.getText();
        if (text != null) {
            imgCode = text.toString();
        }
        else {
            imgCode = null;
        }
        LoginViewModel viewModel = fragment.viewModel;
        String phone = viewModel.smsState.phone;
        // Remains null whenever a check fails, and that is what skips the subscription at the end.
        Single single = null;
        // A null phone counts as length 0, so only exactly 11 characters pass. For example, 10
        // digits shows a format-error toast and sends nothing.
        if ((phone != null ? phone.length() : 0) != 11) {
            viewModel.toastMessage.setValue("手机号格式错误");
        }
        else if (!viewModel.checkAgreement()) {
            String imgToken;
            SMSCodeSendResult sendResult = viewModel.smsState.lastSendResult;
            if (sendResult != null) {
                imgToken = sendResult.getImgToken();
            }
            else {
                imgToken = null;
            }
            // An image token from an earlier send means an image code is required, so an empty
            // answer is refused. With no earlier result the token is null and no image code is
            // needed.
            if (imgToken != null && TextUtils.isEmpty(imgCode)) {
                viewModel.toastMessage.setValue("请填写图片验证码");
            }
            else {
                Single observable = LoginService.Holder.INSTANCE.userRepo.requestSMSCode(phone, imgCode, imgToken);
                SmsCodeResultMapper mapper = SmsCodeResultMapper.INSTANCE;
                Objects.requireNonNull(observable);
                // The network call runs on the IO scheduler and results arrive on the main thread,
                // so the consumers below may touch views and LiveData.
                observable = observable.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LoginModelConsumer consumer = new LoginModelConsumer(viewModel, 1);
                Objects.requireNonNull(observable);
                // doOnSuccess hands the mapped result to LoginModelConsumer before the
                // subscriber's own success consumer runs.
                single = observable.doOnSuccess(consumer);
            }
        }
        if (single != null) {
            LoadingShower dispatcher;
            LoadingDialog loadingDialog = LoadingDialog.createWithTitle("发送验证码");
            dispatcher = new LoadingShower(fragment, loadingDialog);
            CallbackRunnable callback = new CallbackRunnable(loadingDialog, 6);
            CodeSendConsumer successConsumer = new CodeSendConsumer(fragment, 0);
            CodeSendConsumer errorConsumer = new CodeSendConsumer(fragment, 1);
            // doOnSubscribe sits below subscribeOn, so LoadingShower runs on the clicking thread
            // at subscribe time. doFinally runs CallbackRunnable after success or error alike.
            // Consumer code 0 takes the result and code 1 takes the error.
            single.doOnSubscribe(dispatcher).doFinally(callback).subscribe(successConsumer, errorConsumer);
        }
    }
}
