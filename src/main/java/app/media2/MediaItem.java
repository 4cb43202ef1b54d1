/*
 * Describes one MediaStore entry read from a Cursor row, derives its content Uri from the MIME
 * type, and carries it between components as a Parcelable. fromCursor reads each column
 * defensively, either through getStringColumn or through an index check, and then passes the
 * values to the public constructor. That constructor picks the Images, Video or Files collection
 * and appends the id. The Parcel constructor restores the stored uri as it is instead of deriving
 * it again. equals and hashCode compare id, MIME type, uri, size and duration, and ignore both
 * display names.
 */
package app.media2;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mime.MimeType;

public class MediaItem implements Parcelable {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;
    public final String displayName;
    public final String bucketDisplayName;

    /**
     * A column that is absent (index -1), or whose read throws, leaves its value at 0, so an id,
     * size or duration of 0 can mean either a real zero or a missing value.
     */
    public static MediaItem fromCursor(@NonNull Cursor cursor) {
        int idIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
        long id = 0;
        if (idIndex >= 0) {
            try { id = cursor.getLong(idIndex); } catch (Exception ignore) { }
        }

        String mimeType = getStringColumn(cursor, MediaStore.MediaColumns.MIME_TYPE);
        int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
        long size = 0;
        if (sizeIndex >= 0) {
            try { size = cursor.getLong(sizeIndex); } catch (Exception ignore) { }
        }

        // The duration column is looked up for every row, images included; a cursor without it
        // gives the item a duration of 0.
        int durationIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
        long duration = 0;
        if (durationIndex >= 0) {
            try { duration = cursor.getLong(durationIndex); } catch (Exception ignore) { }
        }

        String displayName = getStringColumn(cursor, MediaStore.MediaColumns.DISPLAY_NAME);
        String bucketDisplayName = getStringColumn(cursor, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);

        return new MediaItem(id, mimeType, size, duration, displayName, bucketDisplayName);
    }

    public boolean isGif() {
        return mimeType != null && mimeType.equals(MimeType.GIF.value);
    }

    /**
     * Returns null both for a missing column and for a read that throws, so callers cannot tell
     * those cases apart from a stored NULL.
     */
    @Nullable public static String getStringColumn(@NonNull Cursor cursor, String column) {
        int indexColumn = cursor.getColumnIndex(column);
        String value = null;
        if (indexColumn >= 0) {
            try { value = cursor.getString(indexColumn); } catch (Exception ignore) { }
        }
        return value;
    }

    public MediaItem(long id, String mimeType, long size, long duration, String displayName, String bucketDisplayName) {
        this.id = id;
        this.mimeType = mimeType;
        this.bucketDisplayName = bucketDisplayName;
        this.displayName = displayName;
        Uri spi = null;
        // isImage and isVideo read this.mimeType, which is why mimeType is assigned above before
        // this choice is made.
        if (isImage()) {
            spi = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            spi = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            spi = MediaStore.Files.getContentUri("external");
        }
        // Example: id 42 with an image MIME type gives the external Images Uri with /42 appended,
        // while an unknown or null type falls through to the external Files collection.
        this.uri = ContentUris.withAppendedId(spi, id);
        this.size = size;
        this.duration = duration;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    private MediaItem(Parcel in) {
        id = in.readLong();
        mimeType = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        size = in.readLong();
        duration = in.readLong();
        displayName = in.readString();
        bucketDisplayName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, 0);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(displayName);
        dest.writeString(bucketDisplayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        //noinspection SimplifiableIfStatement
        if (id != other.id) { return false; }
        // Two null MIME types count as equal, but a null on only one side fails the match.
        if ((mimeType != null && mimeType.equals(other.mimeType)) || (mimeType == null && other.mimeType == null)) {
            return ((uri != null && uri.equals(other.uri)) || (uri == null && other.uri == null)) && size == other.size && duration == other.duration;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares and skips mimeType when it is null, so equal
        // items always hash alike.
        int result = 31 + ((Long)id).hashCode();
        if (mimeType != null) {
            result = 31 * result + mimeType.hashCode();
        }
        result = 31 * result + uri.hashCode();
        result = 31 * result + ((Long)size).hashCode();
        result = 31 * result + ((Long)duration).hashCode();
        return result;
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }
}
