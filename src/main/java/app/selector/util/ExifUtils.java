/*
 * Reads the orientation from EXIF data that is already loaded; a null ExifInterface and a missing
 * tag both give -1.
 */
package app.selector.util;

import androidx.exifinterface.media.ExifInterface;

import app.util.Logger;
import app.util.LoggerFactory;

public final class ExifUtils {
    public static final Logger logger = LoggerFactory.create("ExifUtils");

    private ExifUtils() {
    }

    /**
     * The EXIF orientation code (1 to 8), or -1 without EXIF data.
     */
    public static int getOrientation(ExifInterface exif) {
        if (exif == null) {
            return -1;
        }
        // An image with EXIF data but no orientation tag also gets -1 through this default.
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
    }
}
