/*
 * Queries the external MediaStore files table for the given selection, ordered by modification
 * date. When capture is set, one extra row is put in front through a MergeCursor.
 */
package loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Loads the media of one album, newest first. With capture, a first row of id -1 stands for the
 * camera tile.
 */
public class MediaCursorLoader extends CursorLoader {
    public static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    public static final String[] SELECTION_ALL_ARGS = AlbumCursorLoader.SELECTION_ALL_ARGS;
    public static final String[] PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"};

    public final boolean capture;

    public MediaCursorLoader(Context context, String selection, String[] selectionArgs, boolean capture) {
        super(context, QUERY_URI, PROJECTION, selection, selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        this.capture = capture;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor result = super.loadInBackground();
        if (!capture) {
            return result;
        }
        MatrixCursor camera = new MatrixCursor(PROJECTION);
        // The row follows PROJECTION's order: id -1, name "Capture", empty MIME type, size 0 and
        // duration 0. Readers of the real columns therefore find values of the same types.
        camera.addRow(new Object[]{-1L, "Capture", "", 0L, 0L});
        // A null query result still yields a cursor, one that holds only the camera row.
        return result == null ? camera : new MergeCursor(new Cursor[]{camera, result});
    }
}
