/*
 * Holds the activity, its application context and the auth helper for an authorization page, and
 * measures the screen for it. evaluateScreenOrientation picks the orientation the page should
 * request. As a side effect it stores the screen size in dp into screenWidth and screenHeight,
 * swapped when the chosen rotation is sideways, so it must run before those fields are read.
 */
package app.phoneauth;

import static android.view.Surface.ROTATION_0;
import static android.view.Surface.ROTATION_180;
import static android.view.Surface.ROTATION_270;
import static android.view.Surface.ROTATION_90;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.ui.DisplayUtils;

/**
 * 授权页配置基类
 */
public abstract class BaseAuthPage {
    /**
     * Width in dp as oriented for the page; it stays 0 until evaluateScreenOrientation has run.
     */
    public int screenWidth;
    public int screenHeight;
    public PhoneNumberAuthHelper authHelper;
    public Activity activity;
    public Context appContext;

    public BaseAuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // Kept so the window service and dp conversion can use the application context rather than
        // the activity.
        this.appContext = activity.getApplicationContext();
        this.authHelper = authHelper;
    }


    /**
     * 应用在不同的系统环境下需要在不同的屏幕方向下运行，按照应用的需求选择授权页对应方向
     * 默认使用rotation
     */
    int evaluateScreenOrientation() {
        int screenOrientation;
        // Only on API 26 is BEHIND chosen, which makes the switch below follow the activity's own
        // requested orientation; every other API level forces sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        WindowManager systemService = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // If no window service is returned, the metrics keep their default values instead of
        // throwing.
        if (systemService != null) {
            systemService.getDefaultDisplay().getMetrics(displayMetrics);
        }
        int screenHeightDp = DisplayUtils.pxToDp(appContext, displayMetrics.heightPixels);

        systemService = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        if (systemService != null) {
            systemService.getDefaultDisplay().getMetrics(displayMetrics);
        }
        int screenWidthDp = DisplayUtils.pxToDp(appContext, displayMetrics.widthPixels);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Landscape requests are treated as rotation 90, so width and height swap. Portrait
        // requests become 180, which keeps them as measured. Any other value keeps the display's
        // real rotation. For example, 360 by 780 dp with a landscape request gives screenWidth 780
        // and screenHeight 360.
        int requestedOrientation = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND ? activity.getRequestedOrientation() : screenOrientation;
        switch (requestedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                rotation = ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                rotation = ROTATION_180;
                break;
            default:
        }
        switch (rotation) {
            case ROTATION_0:
                screenWidth = screenWidthDp;
                screenHeight = screenHeightDp;
                break;
            case ROTATION_90:
                screenWidth = screenHeightDp;
                screenHeight = screenWidthDp;
                break;
            case ROTATION_180:
                screenWidth = screenWidthDp;
                screenHeight = screenHeightDp;
                break;
            case ROTATION_270:
                screenWidth = screenHeightDp;
                screenHeight = screenWidthDp;
                break;
        }
        return screenOrientation;
    }
}
