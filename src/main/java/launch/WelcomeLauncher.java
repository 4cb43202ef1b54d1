package launch;

import android.content.Context;

import com.solnolix.app.magic.page.welcome.WelcomeActivity;

import app.welcome.WelcomeViewModel;
import io.reactivex.rxjava3.core.Single;
import useragreement.UserAgreementFragment;

/**
 * Holds the splash screen for its start-up steps: the user agreement check before the steps run
 * and the launch decision after them.
 */
public final class WelcomeLauncher {
    public final WelcomeActivity activity;

    public WelcomeLauncher(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * An agreement accepted before is taken at once; otherwise the agreement dialog (tag
     * "agreement") asks for it and the start-up steps wait for the answer.
     */
    public void checkAgreement(WelcomeViewModel model) {
        boolean agreed = activity.getSharedPreferences("usr_agreement", Context.MODE_PRIVATE)
                .getBoolean("agree", false);
        if (agreed) {
            model.agreeState.setValue(Boolean.TRUE);
        } else if (activity.getSupportFragmentManager().findFragmentByTag("agreement") == null) {
            UserAgreementFragment fragment = new UserAgreementFragment();
            fragment.setCancelable(false);
            fragment.show(activity.getSupportFragmentManager(), "agreement");
        }
    }

    /**
     * Home opens only when the start-up steps allow it; otherwise the splash stays.
     */
    public Single<Boolean> launch(Object result) {
        return Single.just(Boolean.TRUE.equals(result));
    }
}
