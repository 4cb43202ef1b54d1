/*
 * Reads the elevation overlay settings from the context's theme attributes and the display density
 * once, at construction, and keeps them in final fields.
 */
package app.elevation;

import android.content.Context;

import com.solnolix.app.magic.R;

import app.text.b_2;

/**
 * Objects used to configure elevation overlays.
 */
public class ElevationOverlayConfig {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int colorSurface;

    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        elevationOverlayEnabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
        elevationOverlayColor = d.a_2.j(context, R.attr.elevationOverlayColor, 0);
        colorSurface = d.a_2.j(context, R.attr.colorSurface, 0);
        // The dp-to-pixel scale factor of the current display.
        displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
