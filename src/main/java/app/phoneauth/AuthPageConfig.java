/*
 * Concrete authorization page config. It adds the app package name, read once at construction, to
 * the screen measurements inherited from BaseAuthPage.
 */
package app.phoneauth;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.nirvana.tools.core.AppUtils;

/**
 * 授权页配置：
 */
public class AuthPageConfig extends BaseAuthPage {
    public String packageName;

    public AuthPageConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        packageName = AppUtils.getPackageName(activity);

    }


}
