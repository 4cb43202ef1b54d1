/*
 * Holds the payment flow state as LiveData starting at payWaiting, together with a tagged logger
 * and an ImageApi instance kept in the disposables field.
 */
package app.paytype;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.server.api.ImageApi;
import app.util.Logger;
import app.util.LoggerFactory;

public class PayingViewModel extends ViewModel {
	public final Logger logger = LoggerFactory.create("PayingFragmentModel").unmute();
	public enum PayState {
		payWaiting, payChecking, complete
	}

	public final MutableLiveData<PayState> state = new MutableLiveData<>(PayState.payWaiting);
	public final ImageApi disposables = new ImageApi();
}
