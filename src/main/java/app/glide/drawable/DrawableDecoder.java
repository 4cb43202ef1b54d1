/*
 * Turns a model object into a decoded Drawable resource by wrapping a non-null Drawable in a
 * GenericDrawableResource; a null model decodes to null.
 */
package app.glide.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;

import app.glide.engine.DecodedResource;
import app.glide.options.DecodeOptions;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public boolean handles(Object model, DecodeOptions options) throws IOException {
        // The cast throws ClassCastException for a model that is not a Drawable, so handles
        // returns true only for Drawables or null.
        Drawable drawable = (Drawable)model;
        return true;
    }

    @Override
    public DecodedResource decode(Object model, int width, int height, DecodeOptions options) throws IOException {
        Drawable drawable = (Drawable)model;
        return drawable == null ? null : new GenericDrawableResource(drawable);
    }
}
