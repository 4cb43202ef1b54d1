package launch;

import app.welcome.WelcomeViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Combines the start-up results {delay, agreement, ready, login}: start may go on when the user
 * agreed and the setup is ready; the login result only tells whether the token was refreshed.
 */
public final class InitResultZipper implements Function<Object[], Object> {
    public final WelcomeViewModel owner;

    public InitResultZipper(WelcomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object[] results) {
        boolean agree = Boolean.TRUE.equals(results[1]);
        boolean ready = Boolean.TRUE.equals(results[2]);
        owner.logger.debugf("init done, agree: %s, ready: %s, login: %s", agree, ready, results[3]);
        return agree && ready;
    }
}
