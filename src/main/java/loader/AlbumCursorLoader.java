package loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import app.media2.MediaItem;
import media.Album;

/**
 * Loads the album list: one row per MediaStore bucket that holds matching media, after a first
 * row for the "all" album. Columns: _id, bucket_id, bucket_display_name, uri (of the cover),
 * count.
 */
public class AlbumCursorLoader extends CursorLoader {
    public static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    public static final String[] SELECTION_ALL_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    public static final String[] COLUMNS = {"_id", "bucket_id", "bucket_display_name", Album.COLUMN_URI, Album.COLUMN_COUNT};
    /**
     * Before Android 10 the selection ends in a GROUP BY, so each row is a bucket with its count.
     */
    public static final String[] PROJECTION = {"_id", "bucket_id", "bucket_display_name", "mime_type", "COUNT(*) AS count"};
    /**
     * From Android 10 on each row is a medium; the buckets are counted here.
     */
    public static final String[] PROJECTION_Q = {"_id", "bucket_id", "bucket_display_name", "mime_type"};

    public AlbumCursorLoader(Context context, String selection, String[] selectionArgs) {
        super(context, QUERY_URI, beforeAndroidTen() ? PROJECTION : PROJECTION_Q, selection, selectionArgs, "datetaken DESC");
    }

    public static boolean beforeAndroidTen() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor media = super.loadInBackground();
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        long total = 0;
        String allCover = null;
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        if (media != null) {
            try {
                while (media.moveToNext()) {
                    String bucketId = media.getString(media.getColumnIndexOrThrow("bucket_id"));
                    String cover = coverUri(media).toString();
                    long count = beforeAndroidTen() ? media.getLong(media.getColumnIndexOrThrow(Album.COLUMN_COUNT)) : 1;
                    if (allCover == null) {
                        allCover = cover;
                    }
                    total += count;
                    Object[] bucket = buckets.get(bucketId);
                    if (bucket == null) {
                        String name = media.getString(media.getColumnIndexOrThrow("bucket_display_name"));
                        buckets.put(bucketId, new Object[]{media.getLong(media.getColumnIndexOrThrow("_id")), bucketId, name, cover, count});
                    } else {
                        bucket[4] = (Long) bucket[4] + count;
                    }
                }
            } finally {
                media.close();
            }
        }
        albums.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_ID_ALL, "All", allCover, total});
        for (Object[] bucket : buckets.values()) {
            albums.addRow(bucket);
        }
        return albums;
    }

    /**
     * The content uri of the cursor's current medium.
     */
    public static Uri coverUri(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
        return new MediaItem(id, mimeType, 0, 0, null, null).uri;
    }
}
