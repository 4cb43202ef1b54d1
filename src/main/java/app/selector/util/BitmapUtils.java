package app.selector.util;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;

import app.util.Logger;
import app.util.LoggerFactory;

public final class BitmapUtils {
    public static final Logger logger = LoggerFactory.create("BitmapUtils");

    private BitmapUtils() {
    }

    /**
     * The EXIF data of the image at uri, or null when it can't be read.
     */
    public static ExifInterface readExif(ContentResolver resolver, Uri uri) {
        try (InputStream stream = resolver.openInputStream(uri)) {
            return stream != null ? new ExifInterface(stream) : null;
        } catch (Exception e) {
            logger.error("readExif fail by " + e.getClass().getSimpleName());
            return null;
        }
    }
}
