package useragreement;

import android.view.View;

import androidx.fragment.app.t_2;

public final class DialogActionListener implements View.OnClickListener {

    public final int action;
    public final UserAgreementFragment fragment;

    public DialogActionListener(UserAgreementFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 reports agreement. Every other value, not just 1, reports refusal.
        switch (action) {
            case 0:
                t_2 t = fragment.g();
                // If g() does not return an AgreeCallback, the click does nothing.
                if (t instanceof UserAgreementFragment.AgreeCallback) {
                    ((UserAgreementFragment.AgreeCallback) t).onAgreeChanged(true);
                }
                break;
            default:
                t = fragment.g();
                if (t instanceof UserAgreementFragment.AgreeCallback) {
                    ((UserAgreementFragment.AgreeCallback) t).onAgreeChanged(false);
                }
                break;
        }
    }
}
