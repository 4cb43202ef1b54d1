package media;

import android.database.Cursor;
import android.net.Uri;

/**
 * One row of the album list: a MediaStore bucket, or the "all" album (id "-1") that holds every
 * medium.
 */
public class Album {
    public static final String ALBUM_ID_ALL = "-1";
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    public final String id;
    public final Uri coverUri;
    public final String displayName;
    public final long count;

    public Album(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    /**
     * Reads the cursor's current row (columns of AlbumCursorLoader).
     */
    public static Album fromCursor(Cursor cursor) {
        String uri = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URI));
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_id")),
                uri != null ? Uri.parse(uri) : null,
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT)));
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }
}
