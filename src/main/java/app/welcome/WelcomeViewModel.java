package app.welcome;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.camera.SharedSettings;

import app.util.Logger2;
import app.util.LoggerFactory;

public class WelcomeViewModel extends t_2 {
    public k8.b_2 subscription;
    public final Logger2 logger = LoggerFactory.create("WelcomeActivityModel").unmute();
    public final n_2<Boolean> refreshState = new n_2<>();
    public final n_2<Boolean> agreeState = new n_2<>();
    /**
     * Holds observers added by WelcomeCallback.c so a() can detach them.
     */
    public final ConcurrentLinkedQueue<o_2<Boolean>> pendingObservers = new ConcurrentLinkedQueue<>();
    public final SharedSettings settings = SharedSettings.INSTANCE;

    public void saveAgreement(Activity activity, boolean agree) {
        // apply() writes without blocking, so the preference may not be on disk yet when
        // agreeState is set.
        activity.getSharedPreferences("usr_agreement", Context.MODE_PRIVATE).edit()
                .putBoolean("agree", agree).apply();
        agreeState.j(agree);
    }

    private WelcomeViewModel() {
    }

    @Override
    public void a() {
        // Only a non-null subscription for which g() is false is passed to e().
        if (subscription != null && !subscription.g()) {
            subscription.e();
        }
        for (o_2<Boolean> observer : pendingObservers) {
            agreeState.i(observer);
        }
        // The queue is cleared after detaching, so a repeated a() does not detach them again.
        pendingObservers.clear();
    }
}
