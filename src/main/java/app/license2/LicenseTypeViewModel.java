/*
 * Holds a license type config in LiveData, starting at null until a value is set, together with a
 * LicenseService created with the model.
 */
package app.license2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.server.api.LicenseService;

import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

public class LicenseTypeViewModel extends ViewModel {
    public final MutableLiveData<LicenseTypeConfig> licenseTypeConfig = new MutableLiveData<>(null);
    public final LicenseService loader = new LicenseService();
}
