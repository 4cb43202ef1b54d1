/*
 * Static helper that asks the content resolver for the MediaStore DATA column of a uri and returns
 * the first row's value.
 */
package utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.util.Logger;
import app.util.LoggerFactory;

public final class FileUtils {
    public static final Logger LOGGER = LoggerFactory.create("FileUtils");

    private FileUtils() {
    }

    /**
     * The file path MediaStore gives for uri, or null.
     */
    public static String getPath(ContentResolver resolver, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path; a null cursor, an empty result, a
        // missing column or a query that throws, logged below, all end in null.
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            LOGGER.errorWithCause(e, "query path fail");
        }
        return null;
    }
}
