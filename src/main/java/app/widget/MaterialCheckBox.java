/*
 * A check box that can tint its button with colors derived from the theme. The constructor wraps
 * the context in a theme overlay and reads an explicit tint and the theme-colors flag from styled
 * attributes. onAttachedToWindow applies the theme tint only when the flag is set and no tint
 * exists yet, and the theme tint list is built once per view and cached.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.mobile.auth.R;

import colors.ThemeColors;

import overlay.ThemeOverlay;

import theme.ThemeEnforcement;

import app.attrs.ResourceAttrs;

import app.text.ResourceReader;

public class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * The rows are enabled+checked, enabled+unchecked, disabled+checked and disabled+unchecked,
     * where a negative attribute means the state must be absent; the colors array built below uses
     * the same order.
     */
    public static final int[][] STATES = new int[][] {new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public ColorStateList cachedTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(ThemeOverlay.wrap(context, attrs,
                R.attr.checkboxStyle,
                com.solnolix.app.magic.R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        // getContext reflects the overlay-wrapped context passed to super, so the lookups below
        // see the overlay theme.
        Context themedContext = getContext();

        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, ResourceAttrs.fabAttrs, R.attr.checkboxStyle, com.solnolix.app.magic.R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0, when present, becomes the button tint, and that tint later stops
        // onAttachedToWindow from replacing it with theme colors.
        if (attributes.hasValue(0)) {
            setButtonTintList(ResourceReader.readColorStateList(themedContext, attributes, 0));
        }

        // Index 1 defaults to false, so the theme tint is applied only when the attribute asks for
        // it.
        useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set earlier, whether from the attribute or in code, wins over the theme colors.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off clears the tint to null instead of restoring any earlier tint.
        setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Colors are resolved only on first use, and the cached list is reused afterwards, so
        // later theme changes do not reach this view.
        if (cachedTintList == null) {
            int[][] states = STATES;
            int[] colors = new int[states.length];
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = ThemeColors.getColor(this, com.solnolix.app.magic.R.attr.colorSurface);
            int colorOnSurface = ThemeColors.getColor(this, com.solnolix.app.magic.R.attr.colorOnSurface);
            // Enabled+checked uses colorControlActivated layered over colorSurface at 1.0,
            // enabled+unchecked uses colorOnSurface at 0.54, and both disabled rows use
            // colorOnSurface at 0.38.
            int disabledColorControl = ThemeColors.layer(colorSurface, colorControlActivated, 1.0F);
            colors[0] = disabledColorControl;
            disabledColorControl = ThemeColors.layer(colorSurface, colorOnSurface, 0.54F);
            colors[1] = disabledColorControl;
            disabledColorControl = ThemeColors.layer(colorSurface, colorOnSurface, 0.38F);
            colors[2] = disabledColorControl;
            disabledColorControl = ThemeColors.layer(colorSurface, colorOnSurface, 0.38F);
            colors[3] = disabledColorControl;
            // ColorStateList takes the first row whose states match; each row here is a distinct
            // enabled/checked combination, so exactly one row fits any state.
            cachedTintList = new ColorStateList(states, colors);
        }

        return cachedTintList;
    }
}
