package upload;

import android.content.ContentResolver;

import app.license2.LicenseTypeViewModel;
import app.license2.StreamCloser;
import app.media2.MediaItem;
import app.selector.util.BitmapUtils;
import app.selector.util.ExifUtils;

import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.io.InputStream;

/**
 * Uploads the picked image into the license task the server just created, with the rotation its
 * EXIF orientation asks for.
 */
public final class SelectedImageUploader implements Function<MagicTaskLicenseTwo, Single<MagicTaskLicenseTwo>> {
    public final LicenseTypeViewModel self;
    public final ContentResolver contentResolver;
    public final MediaItem mediaItem;

    public SelectedImageUploader(LicenseTypeViewModel self, ContentResolver contentResolver, MediaItem mediaItem) {
        this.self = self;
        this.contentResolver = contentResolver;
        this.mediaItem = mediaItem;
    }

    @Override
    public Single<MagicTaskLicenseTwo> apply(MagicTaskLicenseTwo resultTask) {
        long taskId = resultTask.getId();
        int orientation = rotationOf(ExifUtils.getOrientation(BitmapUtils.readExif(contentResolver, mediaItem.uri)));
        InputStream inputStream = null;
        int streamSize;
        try {
            inputStream = contentResolver.openInputStream(mediaItem.uri);
            streamSize = inputStream.available();
        } catch (Exception exception) {
            // Open failures become a failed Single, so the error reaches the subscriber.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            return Single.error(exception);
        }
        // available() may report 0 when the length is unknown, and then the media item's size is
        // used.
        long inputStreamSize = streamSize > 0 ? streamSize : mediaItem.size;
        // The stream stays open for the whole upload and is closed when this chain ends.
        return self.loader.uploadImage(taskId, inputStreamSize, mediaItem.mimeType, mediaItem.displayName, orientation, inputStream)
                .doFinally(new StreamCloser(inputStream, 1));
    }

    /**
     * EXIF orientation code to degrees: 3, 6 and 8 give 180, 90 and 270, any other code 0.
     */
    public static int rotationOf(int exifOrientation) {
        if (exifOrientation == 3) {
            return 180;
        } else if (exifOrientation == 6) {
            return 90;
        } else if (exifOrientation == 8) {
            return 270;
        }
        return 0;
    }
}
