/*
 * Phone-number login screen shown as a dialog fragment. It builds three alternative login rows and
 * the agreement tip with clickable policy links, and wires its views to ActionClickListener codes,
 * PhoneTextWatcher and the span classes. All of these share this fragment's binding, valid from
 * onViewCreated, and the activity-scoped LoginViewModel, set in onCreate. A successful send
 * launches PhoneCodeVerifyActivity through resultLauncher, and an OK result from it posts
 * phoneVCode to loginTypeEvent.
 */
package app.login.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;
import app.camera.LiveDataObserver;
import app.login.LoginEventListener;
import app.login.LoginViewModel;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentAuthPhoneVerifyCodeBinding;
import com.solnolix.app.magic.page.mine.login.LoginType;
import com.solnolix.app.magic.page.phone.sms.PhoneCodeVerifyActivity;
import app.util.Logger;
import app.util.LoggerFactory;

import java.util.concurrent.atomic.AtomicReference;

public class PhoneVCodeLoginFragment extends DialogFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set in onViewCreated; the listeners, watcher and consumers reach views through it, so they
     * must not run before the view exists.
     */
    public FragmentAuthPhoneVerifyCodeBinding binding;
    /**
     * Activity-scoped, so every fragment of the same activity that asks for LoginViewModel gets
     * this instance and its smsState.
     */
    public LoginViewModel viewModel;
    public final Logger logger = LoggerFactory.create("PhoneVCodeLoginFragment").unmute();
    /**
     * Launched by CodeSendConsumer with the send result once the code has been sent.
     */
    public ActivityResultLauncher<SMSCodeSendResult> resultLauncher;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_auth_phone_verify_code, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        PhoneCodeVerifyContract contract = new PhoneCodeVerifyContract(null);
        // AndroidX requires registration before the fragment moves past CREATED, so it happens
        // here rather than at click time. One object serves as both the contract and the result
        // callback.
        resultLauncher = registerForActivityResult(contract, contract);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        binding = FragmentAuthPhoneVerifyCodeBinding.bind(view);
        int dp1 = getResources().getDimensionPixelSize(R.dimen.dp_1);
        LinearLayout linearLayout = binding.otherLoginTypeLayout;
        // Each login row is 100 times the dp_1 size wide; if dp_1 resolves to 3 px, that is 300
        // px.
        LayoutParams layoutParams = new LayoutParams(100 * dp1, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        LayoutInflater from = LayoutInflater.from(requireContext());
        // Inflated with attachToRoot false so that addView below can apply the shared layout
        // params.
        View inflate = from.inflate(R.layout.item_login_type, linearLayout, false);
        addLoginOption(inflate, getString(R.string.login_by_local_phone), R.drawable.svg_icon_phone, new ActionClickListener(this, 0));
        linearLayout.addView(inflate, layoutParams);
        View inflate2 = from.inflate(R.layout.item_login_type, linearLayout, false);
        addLoginOption(inflate2, getString(R.string.login_by_alipay), R.drawable.svg_icon_ali, new ActionClickListener(this, 1));
        linearLayout.addView(inflate2, layoutParams);
        View inflate3 = from.inflate(R.layout.item_login_type, linearLayout, false);
        addLoginOption(inflate3, getString(R.string.login_by_wechat), R.drawable.svg_icon_wx, new ActionClickListener(this, 2));
        linearLayout.addView(inflate3, layoutParams);
        // Codes 3 and 4 are ActionClickListener's clear-field and send-code actions.
        binding.loginInputPhoneClear.setOnClickListener(new ActionClickListener(this, 3));
        binding.phoneLoginBtn.setOnClickListener(new ActionClickListener(this, 4));
        TextView textView = binding.contractTip;
        String agreementUrl = getString(R.string.contract_with_user);
        String policyUrl = getString(R.string.contract_privacy);
        int color = getResources().getColor(R.color.primary_variant, null);

        String tipString = "我已阅读并同意《隐私政策》和《用户协议》";
        SpannableString spannableString = new SpannableString(tipString);
        String str3 = "《用户协议》";
        // Each bracketed title is six characters, so indexOf plus 6 ends just after the closing
        // bracket. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow with text
        // inserted at its ends.
        int indexOf = tipString.indexOf(str3);
        spannableString.setSpan(new UserAgreementSpan(this, str3, agreementUrl), indexOf, indexOf + 6, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + 6, 33);
        String str2 = "《隐私政策》";
        int indexOf2 = tipString.indexOf(str2);
        spannableString.setSpan(new PrivacyPolicySpan(this, str2, policyUrl), indexOf2, indexOf2 + 6, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), indexOf2, indexOf2 + 6, 33);
        textView.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpans.
        binding.contractTip.setMovementMethod(LinkMovementMethod.getInstance());
        // Code 5 falls into ActionClickListener's default branch and toggles the agreement.
        binding.contractCheckBtn.setOnClickListener(new ActionClickListener(this, 5));
        binding.loginInputPhone.addTextChangedListener(new PhoneTextWatcher(this));
        binding.loginImgTest.setOnClickListener(new NoOpClickListener(this));
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, while
        // the view model outlives it.
        viewModel.agreeChecked.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
    }

    /**
     * Expects an item_login_type row with login_icon and login_type_tip children; the click
     * listener goes on the whole row.
     */
    public final void addLoginOption(View view, String str, int i, View.OnClickListener onClickListener) {
        ((ImageView) view.findViewById(R.id.login_icon)).setImageResource(i);
        ((TextView) view.findViewById(R.id.login_type_tip)).setText(str);
        view.setOnClickListener(onClickListener);
    }

    /**
     * Acts only when the host activity implements LoginEventListener. wx maps to onCancel,
     * phoneVLocal to onFailure and ali to onSuccess; any other type does nothing.
     */
    public final void handleLoginType(LoginType loginType) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof LoginEventListener) {
            LoginEventListener loginEventListener = (LoginEventListener) activity;
            if (LoginType.wx.equals(loginType)) {
                loginEventListener.onCancel();
            }
            else if (LoginType.phoneVLocal.equals(loginType)) {
                loginEventListener.onFailure();
            }
            else if (LoginType.ali.equals(loginType)) {
                loginEventListener.onSuccess();
            }
        }
    }

    /**
     * Serves both as the contract that turns a send result into a verification intent and as the
     * callback for that activity's result.
     */
    public class PhoneCodeVerifyContract extends ActivityResultContract implements ActivityResultCallback {
        public PhoneCodeVerifyContract(PhoneTextWatcher phoneTextWatcher) {
        }

        @Override
        public Intent createIntent(Context context, Object obj) {
            SMSCodeSendResult result = (SMSCodeSendResult) obj;
            logger.debugf("expire in : %d", result.getExpireIn());
            String str = viewModel.smsState.phone;
            // expireIn is multiplied by 1000 and added to the current time, so it is treated as
            // seconds. For example, 60 gives an absolute expiry 60000 ms from now.
            long expireIn = result.getExpireIn() * 1000L;
            long currentTimeMillis = System.currentTimeMillis() + expireIn;
            String imgToken = result.getImgToken();
            FragmentActivity activity = requireActivity();
            Intent intent = new Intent(activity, PhoneCodeVerifyActivity.class);
            intent.putExtra("phoneNumber", str);
            intent.putExtra("imgToken", imgToken);
            intent.putExtra("expireTime", currentTimeMillis);
            return intent;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // -1 is Activity.RESULT_OK; any other code, including a cancel, becomes false.
            return resultCode == -1;
        }

        @Override
        public void onActivityResult(Object obj) {
            Boolean bool2 = (Boolean) obj;
            if (Boolean.TRUE.equals(bool2)) {
                // postValue, unlike setValue, may be called off the main thread; the event is
                // posted only on true.
                viewModel.loginTypeEvent.postValue(LoginType.phoneVCode);
            }
        }
    }
}
