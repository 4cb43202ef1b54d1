package launch;

import app.welcome.WelcomeViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Publishes the launch decision on refreshState, which the splash screen observes to open Home.
 */
public final class InitSuccessConsumer implements Consumer<Boolean> {
    public final WelcomeViewModel owner;
    public final long startTime;

    public InitSuccessConsumer(WelcomeViewModel owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void accept(Boolean launch) {
        owner.logger.debugf("init cost: %d ms, launch: %s", System.currentTimeMillis() - startTime, launch);
        owner.refreshState.setValue(launch);
    }
}
