/*
 * Holds the list of license type configurations, filled once in a static initializer with six
 * entries in a fixed order.
 */
package app.server.api;

import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import java.util.ArrayList;
import java.util.List;

public class LicenseTypeRegistry {
    public static final List<LicenseTypeConfig> licenseTypes = new ArrayList<>();

    static {
        licenseTypes.add(new LicenseTypeConfig("一寸", 295, 413, 25, 35));
        licenseTypes.add(new LicenseTypeConfig("小一寸", 260, 378, 22, 32));
        licenseTypes.add(new LicenseTypeConfig("大一寸", 390, 567, 33, 48));
        licenseTypes.add(new LicenseTypeConfig("二寸", 413, 579, 35, 49));
        licenseTypes.add(new LicenseTypeConfig("小二寸", 413, 531, 35, 45));
        // Last entry, index 5, passes zero for all four numbers.
        licenseTypes.add(new LicenseTypeConfig("自定义尺寸", 0, 0, 0, 0));
    }
}
