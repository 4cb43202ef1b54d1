/*
 * WeChat login screen shown as a dialog fragment, built the same way as the phone-code screen: a
 * main WeChat button, three alternative login rows and an agreement tip with clickable policy
 * links. Clicks go to WxLoginClickListener codes 0 to 3, the span classes and
 * WxRetryClickListener. All of these read the activity-scoped LoginViewModel set in onCreate and
 * this fragment's binding set in onViewCreated. The fourth row switches the view model to
 * phone-code login instead of reporting to the activity.
 */
package app.login.phone;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.camera.LiveDataObserver;
import app.login.LoginEventListener;
import app.login.LoginViewModel;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentAuthWxLoginBinding;
import com.solnolix.app.magic.page.mine.login.LoginType;
import app.util.LoggerFactory;

public class WxLoginFragment extends DialogFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Valid only from onViewCreated onward; the click listeners depend on it.
     */
    public FragmentAuthWxLoginBinding binding;
    public LoginViewModel viewModel;

    public WxLoginFragment() {
        LoggerFactory.create("WxLoginFragment").unmute();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Taken from the activity's ViewModelProvider, so it is the same LoginViewModel instance
        // the phone-code fragment uses in that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_auth_wx_login, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        binding = FragmentAuthWxLoginBinding.bind(view);
        int dp1 = getResources().getDimensionPixelSize(R.dimen.dp_1);
        // Code 0 reports wx through handleLoginType.
        binding.wxLoginBtn.setOnClickListener(new WxLoginClickListener(this, 0));
        LinearLayout linearLayout = binding.otherLoginTypeLayout;
        // Rows are 100 times the dp_1 size wide and vertically centred in the row layout.
        LayoutParams layoutParams = new LayoutParams(100 * dp1, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        LayoutInflater from = LayoutInflater.from(requireContext());
        View inflate = from.inflate(R.layout.item_login_type, linearLayout, false);
        addLoginOption(inflate, getString(R.string.login_by_local_phone), R.drawable.svg_icon_phone, new WxLoginClickListener(this, 1));
        linearLayout.addView(inflate, layoutParams);
        View inflate2 = from.inflate(R.layout.item_login_type, linearLayout, false);
        addLoginOption(inflate2, getString(R.string.login_by_alipay), R.drawable.svg_icon_ali, new WxLoginClickListener(this, 2));
        linearLayout.addView(inflate2, layoutParams);
        View inflate3 = from.inflate(R.layout.item_login_type, linearLayout, false);
        // Code 3 switches the shared view model to phone-code login rather than calling the
        // activity.
        addLoginOption(inflate3, getString(R.string.login_by_other_phone), R.drawable.svg_icon_phone_other, new WxLoginClickListener(this, 3));
        linearLayout.addView(inflate3, layoutParams);
        TextView textView = binding.contractTip;
        String agreementUrl = getString(R.string.contract_with_user);
        String policyUrl = getString(R.string.contract_privacy);
        int color = getResources().getColor(R.color.primary_variant, null);

        String tipString = "我已阅读并同意《隐私政策》和《用户协议》";
        SpannableString spannableString = new SpannableString(tipString);
        String str3 = "《用户协议》";
        int indexOf = tipString.indexOf(str3);
        // indexOf plus 6 covers the six-character bracketed title; flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new WxUserAgreementSpan(this, str3, agreementUrl), indexOf, indexOf + 6, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + 6, 33);
        String str2 = "《隐私政策》";
        int indexOf2 = tipString.indexOf(str2);
        spannableString.setSpan(new WxPrivacyPolicySpan(this, str2, policyUrl), indexOf2, indexOf2 + 6, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), indexOf2, indexOf2 + 6, 33);
        textView.setText(spannableString);
        // Needed for the ClickableSpans to receive taps.
        binding.contractTip.setMovementMethod(LinkMovementMethod.getInstance());
        // The checkbox toggles the agreement in the shared view model.
        binding.contractCheckBtn.setOnClickListener(new WxRetryClickListener(this));
        // Delivery stops when this fragment's view is destroyed, even though the view model lives
        // on.
        viewModel.agreeChecked.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
    }

    /**
     * Works like the phone screen's version: item_login_type rows with login_icon and
     * login_type_tip children, clickable as a whole.
     */
    public final void addLoginOption(View view, String str, int i, View.OnClickListener onClickListener) {
        ((ImageView) view.findViewById(R.id.login_icon)).setImageResource(i);
        ((TextView) view.findViewById(R.id.login_type_tip)).setText(str);
        view.setOnClickListener(onClickListener);
    }

    /**
     * Only hosts implementing LoginEventListener are told. wx calls onCancel, phoneVLocal
     * onFailure and ali onSuccess; other types do nothing.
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
}
