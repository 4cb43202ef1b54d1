/*
 * One RxJava Consumer whose kind picks what it does on a PayingFragment. Kind 0 takes the Boolean
 * outcome of a polling run and shows a toast when it is false. Kind 1 logs a failed state check,
 * and any other kind logs a payment error.
 */
package app.paytype;

import android.widget.Toast;

import java.util.Objects;

public final class PayCheckCallback implements io.reactivex.rxjava3.functions.Consumer<Object> {
	public final int kind;
	public final PayingFragment owner;

	public PayCheckCallback(PayingFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void accept(Object obj) {
		// Each branch casts obj, so the wiring must match: kind 0 must receive a Boolean and the
		// other kinds a Throwable, or a ClassCastException is thrown.
		switch (this.kind) {
			case 0: {
				PayingFragment fragment = this.owner;
				Boolean payed = (Boolean) obj;
				int initialState = PayingFragment.INITIAL_STATE;
				Objects.requireNonNull(fragment);
				if (!payed) {
					Toast.makeText(fragment.requireContext(), "订单仍在支付中\n请确定是否已完成支付", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			case 1: {
				PayingFragment fragment2 = owner;
				Throwable error = (Throwable) obj;
				fragment2.logger.errorWithCause(error, "check state fail.");
				return;
			}
			default: {
				PayingFragment fragment3 = owner;
				Throwable error2 = (Throwable) obj;
				fragment3.logger.errorWithCause(error2, "pay error");
			}
		}
	}
}
