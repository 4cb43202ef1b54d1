package app.paytype;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;

import app.server.api.ImageApi;
import app.util.Logger2;
import app.util.LoggerFactory;

public class PayingViewModel extends t_2 {
	public final Logger2 logger = LoggerFactory.create("PayingFragmentModel").unmute();
	public enum PayState {
		payWaiting, payChecking, complete
	}

	/**
	 * Starts at payWaiting, so a new fragment shows the wait dialog until a check is started.
	 */
	public final n_2<PayState> state = new n_2<>(PayState.payWaiting);
	public final ImageApi disposables = new ImageApi();
}
