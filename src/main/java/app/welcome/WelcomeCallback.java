/*
 * Logs welcome-screen results by kind and adapts the agreement LiveData to an RxJava Single.
 * accept logs an init error for kind 0, the agreement value at debug for kind 2, the refresh
 * result at info for kind 3, and a refresh failure for any other kind. subscribe emits the current
 * agreement value at once when present, otherwise it waits on an observer that it queues in
 * pendingObservers so the view model's onCleared can detach it.
 */
package app.welcome;

import app.camera.LiveDataObserver;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

public final class WelcomeCallback implements Consumer<Object>, SingleOnSubscribe<Boolean> {
    public final int kind;
    public final WelcomeViewModel owner;

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                WelcomeViewModel owner = this.owner;
                Throwable ex = (Throwable) o;
                owner.logger.errorWithCause(ex, "init error");
                break;
            }

            // Although written before cases 2 and 3, default is chosen only when no case matches,
            // so kind 1 or any unlisted value logs here.
            default: {
                WelcomeViewModel owner = this.owner;
                Throwable ex = (Throwable) o;
                owner.logger.errorWithCause(ex, "refresh fail");
                break;
            }

            case 2: {
                WelcomeViewModel owner = this.owner;
                Boolean ok = (Boolean) o;
                owner.logger.debug("agreement agree : " + ok);
                break;
            }
            case 3: {
                WelcomeViewModel owner = this.owner;
                Boolean ok = (Boolean) o;
                owner.logger.info("refresh success, result: " + ok);
                break;
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        WelcomeViewModel owner = this.owner;
        Boolean agree = owner.agreeState.getValue();
        if (agree != null) {
            emitter.onSuccess(agree);
        } else {
            // Wait for the agreement state and remember the observer so it can be removed later
            LiveDataObserver observer = new LiveDataObserver(emitter);
            owner.pendingObservers.add(observer);
            owner.agreeState.observeForever(observer);
        }
    }

    public WelcomeCallback(WelcomeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
