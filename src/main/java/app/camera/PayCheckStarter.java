package app.camera;

import app.paytype.PayingFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the result the pay SDK hands back and starts the server check of the trade with it: true
 * starts polling at once, false leaves the wait dialog for the user's own check.
 */
public final class PayCheckStarter implements Consumer<Boolean> {
    public final PayingFragment fragment;
    public final String orderId;

    public PayCheckStarter(PayingFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void accept(Boolean payed) {
        fragment.startPolling(fragment.payResponse.getCategory(), orderId, payed);
    }
}
