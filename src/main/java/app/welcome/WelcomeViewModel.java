/*
 * Holds the welcome screen's state: agreement and refresh LiveData, a subscription, and the
 * observers that WelcomeCallback attaches to agreeState. saveAgreement stores the choice under
 * "agree" in the private "usr_agreement" preferences and then sets agreeState, which notifies the
 * observers queued by WelcomeCallback. onCleared disposes the subscription if it is still live,
 * then detaches and clears every queued observer.
 */
package app.welcome;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import launch.InitResultZipper;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.camera.SharedSettings;

import app.util.Logger;
import app.util.LoggerFactory;

public class WelcomeViewModel extends ViewModel {
    public Disposable subscription;
    public final Logger logger = LoggerFactory.create("WelcomeActivityModel").unmute();
    public final MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> agreeState = new MutableLiveData<>();
    public final ConcurrentLinkedQueue<Observer<Boolean>> pendingObservers = new ConcurrentLinkedQueue<>();
    public final SharedSettings settings = SharedSettings.INSTANCE;
    /**
     * InitResultZipper receives this during field initialization, when the fields declared above
     * are already set but the constructor body has not run.
     */
    public final InitResultZipper resultCombiner = new InitResultZipper(this);

    public void saveAgreement(Activity activity, boolean agree) {
        activity.getSharedPreferences("usr_agreement", Context.MODE_PRIVATE).edit()
                .putBoolean("agree", agree).apply();
        agreeState.setValue(agree);
    }

    public WelcomeViewModel() {
    }

    @Override
    public void onCleared() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        for (Observer<Boolean> observer : pendingObservers) {
            agreeState.removeObserver(observer);
        }
        pendingObservers.clear();
    }
}
