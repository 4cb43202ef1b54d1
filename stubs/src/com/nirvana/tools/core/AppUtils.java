// Stand-in for the Aliyun number-auth SDK's AppUtils (the SDK is not served here); only what
// app/phoneauth/AuthPageConfig calls.
package com.nirvana.tools.core;

import android.content.Context;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
