/*
 * Reads a text appearance style into fields once, then applies a typeface, size, letter spacing,
 * colour and shadow to a TextPaint. font and fontResolved are shared state. createFontInternal and
 * fetchFont set fontResolved once a load succeeds or fails, and after that font is returned
 * unchanged. resolveDefaultTypeface only fills font while it is still null. applyToPaint either
 * applies a font that can be loaded at once, or applies the fallback first and fetches the font
 * asynchronously through PaintFontCallback.
 */
package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.attrs.ResourceAttrs;
import app.font.FontResultCallback;
import app.fontres.FontLoader;

public class TextAppearance {
    private static final String TAG = "TextAppearance";

    public final ColorStateList textColor;

    /**
     * Pixels as returned by getDimension; 0 when the style sets no size.
     */
    public float textSize;

    public final int textStyle;

    /**
     * Read with default 1, and resolveDefaultTypeface maps it as 1 to sans-serif, 2 to serif, 3 to
     * monospace and any other value to DEFAULT.
     */
    public final int fontFamilyIndex;

    public final String fontFamilyName;

    /**
     * 0 when the style names no font resource, and fetchFont then treats the fallback as final.
     */
    public final int fontResId;

    public final float shadowDx;

    public final float shadowDy;

    public final float shadowRadius;

    public final float letterSpacing;

    public final ColorStateList shadowColor;

    /**
     * Null until a load or resolveDefaultTypeface fills it.
     */
    public Typeface font;

    public boolean fontResolved = false;

    /**
     * Separates an absent letter spacing from an explicit 0, so an absent one leaves the paint's
     * own spacing alone.
     */
    public final boolean hasLetterSpacing;

    public TextAppearance(Context context, int textAppearanceId) {
        // The getters below take positions within ResourceAttrs.calendarAttrs, not attribute ids.
        final TypedArray a =
                context.obtainStyledAttributes(textAppearanceId, ResourceAttrs.calendarAttrs);

        textSize = a.getDimension(0, 0);
        textColor = ResourceReader.readColorStateList(context, a, 3);
        ResourceReader.readColorStateList(context, a,4);
        ResourceReader.readColorStateList(context, a,5);
        textStyle = a.getInt(2, Typeface.NORMAL);

        fontFamilyIndex = a.getInt(1, 1);

        // Position 12 takes priority over 10 when present, and both the id and the name come from
        // the same position.
        final int fontFamilyId = a.hasValue(12) ? 12 : 10;
        fontResId = a.getResourceId(fontFamilyId, 0);
        fontFamilyName = a.getString(fontFamilyId);
        a.getBoolean(14, false);
        shadowColor = ResourceReader.readColorStateList(context, a, 6);
        shadowDx = a.getFloat(7, 0);
        shadowDy = a.getFloat(8, 0);
        shadowRadius = a.getFloat(9, 0);
        a.recycle();

        final TypedArray b =
                context.obtainStyledAttributes(textAppearanceId, ResourceAttrs.radioAttrs);

        hasLetterSpacing = b.hasValue(0);
        letterSpacing = b.getFloat(0, 0);
        b.recycle();
    }

    @Nullable
    public Typeface createFontInternal(Context context) {
        // After a load attempt has finished, the cached font is returned without loading again.
        if (fontResolved) {
            return font;
        }

        if (!context.isRestricted()) {
            try {
                Typeface fontVal;
                if (context.isRestricted()) {
                    fontVal = null;
                } else {
                    fontVal = FontLoader.loadFont(context, fontResId, new TypedValue(),
                            Typeface.NORMAL, null, null, false, false);
                }
                font = fontVal;
                if (fontVal != null) {
                    // Applies textStyle on top of the loaded font.
                    font = Typeface.create(fontVal, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // ignored, the default typeface is resolved below
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamilyName, e);
            }

        }

        // Runs even after a successful load, but only fills font if the load left it null or
        // failed.
        resolveDefaultTypeface();
        fontResolved = true;
        return font;
    }

    public void fetchFont(Context context, @NonNull FontResultCallback callback) {
        // When the font can be loaded synchronously, createFontInternal loads it now and sets
        // fontResolved, so the callback below receives it immediately.
        if (hasFontResource(context)) {
            createFontInternal(context);
        } else {
            resolveDefaultTypeface();
        }
        int resId = fontResId;
        // Without a font resource, the fallback from resolveDefaultTypeface is final and is
        // delivered with isSynchronous set to true.
        if (resId == 0) {
            // this Appearance does not declare the font family
            fontResolved = true;
        }
        if (fontResolved) {
            callback.onFontRetrieved(font, true);
            return;
        }
        try {
            // Both outcomes set fontResolved, so later calls reuse font instead of starting
            // another load.
            FontLoader.FontCallback fontCallback = new FontLoader.FontCallback() {
                @Override
                public void onFontRetrieved(@NonNull Typeface font) {
                    Typeface updatedFont = Typeface.create(font, textStyle);
                    TextAppearance.this.font = updatedFont;
                    fontResolved = true;
                    callback.onFontRetrieved(updatedFont, false);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    fontResolved = true;
                    callback.onRequestFailed(reason);
                }
            };
            if (context.isRestricted()) {
                // A restricted context is reported through the same callback, as failure -4.
                fontCallback.notifyFailure(-4, null);
            } else {
                FontLoader.loadFont(context, resId, new TypedValue(), Typeface.NORMAL,
                        fontCallback, null, false, false);
            }
        } catch (Resources.NotFoundException e) {
            fontResolved = true;
            callback.onRequestFailed(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamilyName, e);
            fontResolved = true;
            callback.onRequestFailed(-3);
        }
    }

    public final boolean hasFontResource(Context context) {
        boolean hasFontResource = false;
        if (fontResId != 0 && !context.isRestricted()) {
            hasFontResource = FontLoader.loadFont(context, fontResId, new TypedValue(),
                    Typeface.NORMAL, null, null, false, true) != null;
        }
        return hasFontResource;
    }

    public void applyFontToPaint(Context context, TextPaint textPaint, @NonNull FontResultCallback callback) {
        if (hasFontResource(context)) {
            // already load the font
            applyTypefaceToPaint(textPaint, createFontInternal(context));
        } else {
            // The fallback is applied first so the text can draw right away; fetchFont later
            // replaces it through PaintFontCallback.
            resolveDefaultTypeface();

            // set the default typeface
            applyTypefaceToPaint(textPaint, font);

            fetchFont(context, new PaintFontCallback(this, textPaint, callback));
        }
    }

    public final void resolveDefaultTypeface() {
        // Without a loaded font, try the font family name first.
        if (font == null) {
            if (fontFamilyName != null) {
                font = Typeface.create(fontFamilyName, textStyle);
            }
        }
        // If we're still unresolved, map from the font family xml attr, or fall back to DEFAULT.
        if (font == null) {
            switch (fontFamilyIndex) {
                case 1:
                    font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    font = Typeface.SERIF;
                    break;
                case 3:
                    font = Typeface.MONOSPACE;
                    break;
                default:
                    font = Typeface.DEFAULT;
                    break;
            }
            font = Typeface.create(font, textStyle);
        }
    }

    public void applyToPaint(Context c, TextPaint textPaint, @NonNull FontResultCallback callback) {
        applyFontToPaint(c, textPaint, callback);
        ColorStateList textColor = this.textColor;
        // Uses the colour for the paint's drawableState, or the list's default colour; black when
        // no text colour is set.
        textPaint.setColor(
                (textColor != null)
                        ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);
        textPaint.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                (shadowColor != null)
                        ? shadowColor.getColorForState(
                        textPaint.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    public void applyTypefaceToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Styles the typeface lacks are synthesised. For example, textStyle BOLD_ITALIC (3) with a
        // typeface of style BOLD (1) gives 3 & ~1 = 2, so fake bold is off and a skew of -0.25
        // simulates italic.
        int fakeStyle = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
