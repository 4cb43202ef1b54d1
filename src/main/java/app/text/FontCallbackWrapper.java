/*
 * Delivers a font result to the TextLayoutHelper behind host: the retrieved typeface on success,
 * or on failure the typeface given at construction. Before applying, it sets dirty on the helper's
 * current fontCallback, so once that callback has delivered a result, any later result through it
 * is ignored. The helper is recalculated only when its typeface actually changes.
 */
package app.text;

import android.graphics.Typeface;

import app.font.FontResultCallback;
import app.textlayout.HelperFontHost;
import app.textlayout.TextLayoutHelper;

public final class FontCallbackWrapper extends FontResultCallback {

    public final Typeface typeface;

    public final FontHost host;

    // once set, later results no longer change the helper's typeface
    public boolean dirty = false;

    public interface FontHost {
    }

    public FontCallbackWrapper(FontHost owner, Typeface typeface) {
        super(1);
        this.typeface = typeface;
        host = owner;
    }

    public final void applyTypeface(Typeface typeface) {
        if (dirty) {
            return;
        }
        // Assumes host is a HelperFontHost; any other FontHost fails here with ClassCastException.
        TextLayoutHelper owner = ((HelperFontHost) host).helper;
        FontCallbackWrapper fontCallback = owner.fontCallback;
        if (fontCallback != null) {
            fontCallback.dirty = true;
        }
        // Compares references, so a repeated result with the same Typeface object skips
        // recalculate.
        boolean changed = owner.typeface != typeface;
        if (changed) {
            owner.typeface = typeface;
        }
        if (changed) {
            owner.recalculate();
        }
    }

    @Override
    public void onRequestFailed(int reason) {
        applyTypeface(typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean isSynchronous) {
        applyTypeface(typeface);
    }
}
