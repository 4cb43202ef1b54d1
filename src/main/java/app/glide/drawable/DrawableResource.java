/*
 * Base for resources that wrap a non-null Drawable. get hands out a copy built from the drawable's
 * constant state when it has one, and initialize prepares the backing bitmap for drawing.
 */
package app.glide.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.glide.engine.DecodedResource;
import app.glide.engine.PreparableResource;
import app.glide.gif.GifImageDrawable;

import java.util.Objects;

/**
 * A simple {@link DecodedResource} implementation for wrapping {@link Drawable}.
 *
 * @param <T> Type of wrapped {@link Drawable}.
 */
public abstract class DrawableResource<T extends Drawable> implements DecodedResource, PreparableResource {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public Object get() {
        // newDrawable gives each caller its own Drawable built from the shared constant state; a
        // drawable without a constant state is returned as the single wrapped instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        final Bitmap bitmap;
        // Only bitmap drawables and GIF drawables are prepared, the GIF through its first frame;
        // any other drawable returns without work.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifImageDrawable) {
            bitmap = ((GifImageDrawable) drawable).getFirstFrame();
        } else {
            return;
        }
        bitmap.prepareToDraw();
    }
}
