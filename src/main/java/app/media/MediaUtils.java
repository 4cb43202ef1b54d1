package app.media;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Media helpers of the gallery thumbnail loaders. View lookups are
 * androidx.viewbinding.ViewBindings.findChildViewById.
 */
public final class MediaUtils {
    /** Largest width the MediaStore serves as a thumbnail (MINI_KIND). */
    public static final int MINI_THUMB_WIDTH = 512;
    /** Largest height the MediaStore serves as a thumbnail (MINI_KIND). */
    public static final int MINI_THUMB_HEIGHT = 384;
    /** Glide's Target.SIZE_ORIGINAL: the original size was asked for. */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    private MediaUtils() {
    }

    /**
     * True when a size was asked for and it fits a MediaStore thumbnail.
     */
    public static boolean isValidSize(int width, int height) {
        return width != SIZE_ORIGINAL && height != SIZE_ORIGINAL
                && width <= MINI_THUMB_WIDTH && height <= MINI_THUMB_HEIGHT;
    }

    /**
     * True for a content://media/... Uri.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }
}
