/*
 * Clickable span over the user-agreement title on the WeChat screen. A tap opens WebViewActivity
 * with a fixed title and the URL given as the third constructor argument.
 */
package app.login.phone;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solnolix.app.magic.page.web.WebViewActivity;

public class WxUserAgreementSpan extends ClickableSpan {
    public final String url;
    public final WxLoginFragment fragment;

    public WxUserAgreementSpan(WxLoginFragment wxLoginFragment, String str, String str2) {
        fragment = wxLoginFragment;
        url = str2;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.start(fragment.requireContext(), "《用户协议》", url);
    }
}
