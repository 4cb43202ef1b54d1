package app.license2;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;

import app.server.api.LicenseService;

import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

public class LicenseTypeViewModel extends t_2 {
    /**
     * The initial value is null, so observers must accept null.
     */
    public final n_2<LicenseTypeConfig> licenseTypeConfig = new n_2<>(null);
    public final LicenseService loader = new LicenseService();
}
