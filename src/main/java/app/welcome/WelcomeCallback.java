package app.welcome;

import app.camera.LiveDataObserver;

public final class WelcomeCallback implements m8.b_2, i8.k_2 {
    public final int kind;
    public final WelcomeViewModel owner;

    @Override
    public void b(Object o) {
        // Kinds 2 and 3 expect a Boolean. Kind 0 and every other kind, including 1, expect a
        // Throwable. The emitted type must match or the cast fails.
        switch (kind) {
            case 0: {
                WelcomeViewModel owner = this.owner;
                Throwable ex = (Throwable) o;
                owner.logger.errorWithCause(ex, "init error");
                break;
            }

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
    public void c(i8.i_2 emitter) {
        WelcomeViewModel owner = this.owner;
        // A non-null value in agreeState is emitted at once. Only a null value waits on an
        // observer.
        Boolean agree = owner.agreeState.d();
        if (agree != null) {
            ((t8.a_2.a_3) emitter).b(agree);
        } else {
            // Wait for the agreement state and remember the observer so it can be removed later
            LiveDataObserver observer = new LiveDataObserver(emitter);
            // It is queued so WelcomeViewModel.a() can pass it to agreeState.i. Otherwise it would
            // stay attached to agreeState with this emitter.
            owner.pendingObservers.add(observer);
            owner.agreeState.f(observer);
        }
    }

    public WelcomeCallback(WelcomeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
