/*
 * Runs one of two LiveData observer jobs, picked by kind. Kind 0 forwards a chosen
 * LicenseTypeConfig to a LicenseTypeListener; any other kind forwards a non-empty LoginViewModel
 * toast message to another Observer. Each job then resets its LiveData to null, so a value is
 * handled only once.
 */
package app.license;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.login.LoginViewModel;
import app.picker.LicenseTypeListener;

import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

public final class SwitchObserver implements Observer {
    // Selects which of the two observer behaviours this instance performs.
    public final int kind;
    public final Object target;
    public final Object listener;

    public SwitchObserver(LicenseViewModel target, LicenseTypeListener listener) {
        this.kind = 0;
        this.target = target;
        this.listener = listener;
    }

    public SwitchObserver(LoginViewModel target, Observer listener) {
        this.kind = 1;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0 -> {
                var viewModel = (LicenseViewModel) this.target;
                var listener = (LicenseTypeListener) this.listener;
                var config = (LicenseTypeConfig) value;
                
                // After the reset below, the LiveData notifies observers again with null, and this
                // check turns that call into a no-op.
                if (config != null) {
                    listener.onTypeSelected(config);
                    viewModel.typeConfigLiveData.setValue(null);
                }
            }
            default -> {
                var viewModel = (LoginViewModel) this.target;
                var listener = (Observer) this.listener;
                var message = (String) value;
                
                if (!TextUtils.isEmpty(message)) {
                    // The message stays in the local variable, so clearing the LiveData before
                    // calling the listener does not lose it; isEmpty skips both null and an empty
                    // string.
                    viewModel.toastMessage.setValue(null);
                    listener.onChanged(message);
                }
            }
        }
    }
}
