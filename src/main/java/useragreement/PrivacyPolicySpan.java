/*
 * A clickable text span that opens the privacy document in WebViewActivity with the stored title
 * and url when its text is tapped.
 */
package useragreement;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solnolix.app.magic.page.web.WebViewActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final UserAgreementFragment fragment;
    public final String title;
    public final String url;

    public PrivacyPolicySpan(UserAgreementFragment f, String t, String u) {
        super();
        fragment = f;
        title = t;
        url = u;
    }

    @Override
    public void onClick(View widget) {
        // requireContext throws IllegalStateException if the fragment is detached when the span is
        // tapped.
        WebViewActivity.start(fragment.requireContext(), title, url);
    }
}
