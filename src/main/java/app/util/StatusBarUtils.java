/*
 * Switches status bar icons between dark and light, and makes the status bar transparent. For the
 * icons it either uses vendor-specific hidden window APIs reached by reflection or the standard
 * light-status-bar system UI flag. setDarkStatusBarVendor picks the path from an integer vendor
 * code, and setDarkStatusBar always takes the standard path. Reflection failures are caught,
 * printed and reported as a false return instead of being thrown.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    private static final int MIUI_VENDOR = 0;
    private static final int MEIZU_VENDOR = 1;
    /**
     * Any value other than 0 and 1 selects the standard flag path. 3 is simply the value that
     * setDarkStatusBar passes.
     */
    private static final int FALLBACK_VENDOR = 3;

    /**
     * 厂商黑暗图标模式
     *
     * @param activity activity
     * @param vendor   Vendor of device; 0 为 MIUI, 1 为 Meizu, 其他使用系统的浅色状态栏标志.
     * @param dark     模式
     * @return 是否设置成功
     */
    public static boolean setDarkStatusBarVendor(Activity activity, int vendor, boolean dark) {
        if (vendor == MIUI_VENDOR) {
            try {
                Window window = activity.getWindow();
                Class clazz = activity.getWindow().getClass();
                // The class exists only on some builds. Elsewhere Class.forName throws, and the
                // method returns false.
                Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                // getDeclaredMethod only finds a method declared on the window's exact runtime
                // class, not an inherited one.
                Method extraFlagField = clazz.getDeclaredMethod("setExtraFlags", int.class, int.class);
                extraFlagField.setAccessible(true);
                // The flag is always passed as the second argument. Only the first argument
                // changes: the flag for dark icons, 0 for light icons.
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (vendor == MEIZU_VENDOR) {
            try {
                Window window = activity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up on the standard LayoutParams class. Where either is
                // absent, NoSuchFieldException leads to a false return.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, hence getInt(null). The flags field belongs to each
                // instance and is read from the window's current attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Only the one bit changes. For example, with bit 4 and value 1, dark gives 5
                    // and light gives 1.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the params back is what makes the window apply the change.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            View decorView = activity.getWindow().getDecorView();
            if (null != decorView) {
                int uiVis = decorView.getSystemUiVisibility();
                if (dark) {
                    // The light-status-bar flag requests dark icons, so dark == true sets it and
                    // false clears it.
                    uiVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    uiVis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // Writes only when the value actually changed.
                if (decorView.getSystemUiVisibility() != uiVis) {
                    decorView.setSystemUiVisibility(uiVis);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * 设置是否黑暗状态栏
     *
     * @param activity activity
     * @param dark     模式
     * @return 是否设置成功
     */
    public static boolean setDarkStatusBar(Activity activity, boolean dark) {
        // Vendor code 3 reaches the else branch, so only the system flag is used.
        return setDarkStatusBarVendor(activity, FALLBACK_VENDOR, dark);
    }

    /**
     * 设置透明的状态栏
     *
     * @param activity activity
     */
    @TargetApi(19)
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Replaces the whole visibility value instead of ORing into it. This clears flags set
        // earlier, including the light-status-bar flag, so call setDarkStatusBar after this if
        // dark icons are wanted.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
