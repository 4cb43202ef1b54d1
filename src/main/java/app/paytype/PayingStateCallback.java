/*
 * Consumer whose kind selects what it does to a PayingViewModel. Kind 0 logs a Boolean check
 * result. Kind 1 ignores the Throwable it receives and sets state to payWaiting. Any other kind
 * sets complete for true or payWaiting for false.
 */
package app.paytype;

import java.util.Objects;

public final class PayingStateCallback implements io.reactivex.rxjava3.functions.Consumer<Object> {
	public final int kind;
	public final PayingViewModel owner;

	public PayingStateCallback(PayingViewModel owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			case 0: {
				PayingViewModel payingViewModel = this.owner;
				Boolean bool = (Boolean) obj;
				payingViewModel.logger.debugf("has payed: %s", String.valueOf(bool));
				return;
			}
			case 1: {
				PayingViewModel model = owner;
				Throwable error = (Throwable) obj;
				// setValue must run on the main thread, which the main-thread observeOn ahead of
				// these callbacks in startPolling provides.
				model.state.setValue(PayingViewModel.PayState.payWaiting);
				return;
			}
			default: {
				PayingViewModel payingViewModel2 = this.owner;
				Boolean payed = (Boolean) obj;
				Objects.requireNonNull(payingViewModel2);
				payingViewModel2.state.setValue(payed ? PayingViewModel.PayState.complete : PayingViewModel.PayState.payWaiting);
				return;
			}
		}
	}
}
