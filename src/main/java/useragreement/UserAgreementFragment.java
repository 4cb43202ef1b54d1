/*
 * A dialog that shows the user agreement prompt and reports the user's choice. onViewCreated
 * formats the prompt from string resources and turns the two document titles inside it into
 * colored, clickable spans that open the documents in WebViewActivity. It also wires the positive
 * and negative buttons to DialogActionListener with actions 0 and 1, which pass the choice to the
 * host activity through AgreeCallback.
 */
package useragreement;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solnolix.app.magic.R;

public class UserAgreementFragment extends DialogFragment {

    /**
     * Implemented by the host activity to learn the choice. DialogActionListener calls it with
     * true for agreement and false for refusal.
     */
    public interface AgreeCallback {
        void onAgreeChanged(boolean agree);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_agree, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView = view.findViewById(R.id.tip_body);
        Resources resources = getResources();
        String appName = resources.getString(R.string.app_name);
        String tipUserAgreement = resources.getString(R.string.tip_user_agreement);
        String contractWithUser = resources.getString(R.string.contract_with_user);
        String tipPrivacy = resources.getString(R.string.tip_privacy);
        String contractPrivacy = resources.getString(R.string.contract_privacy);
        // The format string takes the app name and both titles as arguments, so the titles appear
        // in the result where the indexOf calls below look for them.
        String activationContent =
                resources.getString(R.string.user_agreement
                        , appName
                        , tipUserAgreement
                        , tipPrivacy
                );
        int color = resources.getColor(R.color.primary_variant, null);
        SpannableString spannableString = new SpannableString(activationContent);
        // Make both document titles clickable and colored
        int indexUserAgreement = activationContent.indexOf(tipUserAgreement);
        // Each title must occur in the formatted text: otherwise indexOf gives -1 and setSpan
        // rejects the negative start. Only the first occurrence is spanned. For example, a
        // six-character title found at 10 covers 10 up to 16, with the end exclusive.
        spannableString.setSpan(
                new UserAgreementSpan(this, tipUserAgreement, contractWithUser),
                indexUserAgreement,
                indexUserAgreement + tipUserAgreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The color span covers the same range, so the link text takes the primary_variant color.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableString.setSpan(
                new ForegroundColorSpan(color),
                indexUserAgreement,
                indexUserAgreement + tipUserAgreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        int indexPrivacy = activationContent.indexOf(tipPrivacy);
        spannableString.setSpan(
                new PrivacyPolicySpan(this, tipPrivacy, contractPrivacy),
                indexPrivacy,
                indexPrivacy + tipPrivacy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ForegroundColorSpan(color),
                indexPrivacy,
                indexPrivacy + tipPrivacy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans, so
        // the titles would not open.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        view.findViewById(R.id.tip_action_positive)
                .setOnClickListener(new DialogActionListener(this, 0));
        view.findViewById(R.id.tip_action_negative)
                .setOnClickListener(new DialogActionListener(this, 1));
    }
}
