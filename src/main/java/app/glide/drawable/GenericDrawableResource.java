/*
 * Generic DrawableResource that reports the wrapped drawable's runtime class and estimates its
 * size from the drawable's intrinsic dimensions.
 */
package app.glide.drawable;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {

    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Counts four bytes per pixel, so 100 by 50 gives 20000; no intrinsic size (-1 by -1)
        // gives 4, and a negative product is raised to 1.
        int size = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4;
        return Math.max(1, size);
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
