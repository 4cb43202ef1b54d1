/*
 * Holds a size with its two dimensions reordered, so 1920x1080 and 1080x1920 both give longSide
 * 1920 and shortSide 1080.
 */
package app.camera3;

import android.util.Size;

public class Resolution {
    public final int longSide;
    public final int shortSide;

    public Resolution(int width, int height) {
        Size rawSize = new Size(width, height);
        this.longSide = Math.max(width, height);
        this.shortSide = Math.min(width, height);
    }
}
