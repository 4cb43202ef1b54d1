/*
 * Handles clicks on the agreement dialog's two buttons: action 0 reports agreement, and any other
 * action reports refusal. The result goes to the host activity through
 * UserAgreementFragment.AgreeCallback. If the fragment is detached, or the host does not implement
 * the callback, the click does nothing.
 */
package useragreement;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class DialogActionListener implements View.OnClickListener {

    public final int action;
    public final UserAgreementFragment fragment;

    public DialogActionListener(UserAgreementFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentActivity t = fragment.getActivity();
                if (t instanceof UserAgreementFragment.AgreeCallback) {
                    ((UserAgreementFragment.AgreeCallback) t).onAgreeChanged(true);
                }
                break;
            default:
                t = fragment.getActivity();
                if (t instanceof UserAgreementFragment.AgreeCallback) {
                    ((UserAgreementFragment.AgreeCallback) t).onAgreeChanged(false);
                }
                break;
        }
    }
}
