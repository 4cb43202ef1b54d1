/*
 * Clickable span over the privacy-policy title. A tap opens WebViewActivity with a fixed title and
 * the URL passed as the third constructor argument.
 */
package app.login.phone;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solnolix.app.magic.page.web.WebViewActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final String url;
    public final PhoneVCodeLoginFragment fragment;

    public PrivacyPolicySpan(PhoneVCodeLoginFragment phoneVCodeLoginFragment, String str, String str2) {
        fragment = phoneVCodeLoginFragment;
        url = str2;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is no longer attached.
        WebViewActivity.start(fragment.requireContext(), "《隐私政策》", url);
    }
}
