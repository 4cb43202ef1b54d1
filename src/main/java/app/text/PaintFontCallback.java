/*
 * Connects a font load to a TextPaint. On success it first applies the typeface, size and letter
 * spacing through TextAppearance.applyTypefaceToPaint, then passes the result on to the wrapped
 * callback. A failure is only forwarded, leaving the paint with whatever typeface it already had.
 */
package app.text;

import android.graphics.Typeface;
import android.text.TextPaint;

import app.font.FontResultCallback;

public class PaintFontCallback extends FontResultCallback {

    public final TextPaint paint;

    public final FontResultCallback callback;

    public final TextAppearance owner;

    public PaintFontCallback(TextAppearance owner, TextPaint textPaint, FontResultCallback callback) {
        super(1);
        this.owner = owner;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onRequestFailed(int reason) {
        callback.onRequestFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean isSynchronous) {
        owner.applyTypefaceToPaint(paint, typeface);
        callback.onFontRetrieved(typeface, isSynchronous);
    }
}
