/*
 * An RxJava Action that closes the held LoadingDialog when it runs, so it can be passed where a
 * completion or cleanup callback is expected. Every kind value takes the same default branch.
 */
package app.media;

import io.reactivex.rxjava3.functions.Action;
import app.loading.LoadingDialog;

public final class CallbackRunnable implements Action {
    public final LoadingDialog target;
    public final int kind;

    public CallbackRunnable(LoadingDialog target, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                target.close();
                break;
        }
    }
}
