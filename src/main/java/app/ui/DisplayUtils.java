/*
 * Converts pixel lengths to density-independent pixels using the screen density.
 */
package app.ui;

import android.content.Context;

/**
 * Converts between pixels and density-independent pixels.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value: 47px at density 3 gives 16.
        return (int) (px / density + 0.5F);
    }
}
