package app.picker;

import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

/**
 * Told which licence type the user picked.
 */
public interface LicenseTypeListener {
    void onTypeSelected(LicenseTypeConfig config);
}
