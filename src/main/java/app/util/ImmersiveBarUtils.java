/*
 * Lets an activity draw behind a transparent status bar by adding flags to the decor view and the
 * window. It also sets whether the root of the content layout pads itself for the system bars.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

@TargetApi(23)
public class ImmersiveBarUtils {
    public static void makeStatusBarTransparent(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORs the new bits into the current value, so flags set earlier stay set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 256 | 1024);
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
    }

    public static void setContentFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Does nothing before a layout has been set, because content then has no child. A root
        // that is not a ViewGroup throws ClassCastException at the cast.
        if (content.getChildCount() > 0) {
            ViewGroup childAt = (ViewGroup) content.getChildAt(0);
            if (childAt != null) {
                childAt.setFitsSystemWindows(fitsSystemWindows);
            }
        }
    }
}
