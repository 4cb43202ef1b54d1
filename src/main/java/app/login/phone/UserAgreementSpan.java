/*
 * Clickable span over the user-agreement title. A tap opens WebViewActivity with a fixed title and
 * the URL passed as the third constructor argument.
 */
package app.login.phone;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solnolix.app.magic.page.web.WebViewActivity;

public class UserAgreementSpan extends ClickableSpan {
    public final String url;
    public final PhoneVCodeLoginFragment fragment;

    public UserAgreementSpan(PhoneVCodeLoginFragment fragment, String str, String str2) {
        this.fragment = fragment;
        url = str2;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.start(fragment.requireContext(), "《用户协议》", url);
    }
}
