/*
 * Opens the media picker: a selector holds the allowed types and a limit, and start copies them
 * into the shared MediaSelectOptions and launches the picker activity. The static selectedItems
 * list is handed out once by takeSelectedItems.
 */
package app.media2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.page.image.selector.pages.MediaSelectActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.Logger;
import app.util.LoggerFactory;

import mime.MimeType;

@SuppressWarnings("unused")
public class MediaSelector {
    public final static Logger LOGGER = LoggerFactory.create("MediaSelector").close();
    public static Handler resultHandler;
    public final @NonNull Set<MimeType> mediaTypes;
    public final int selectionLimit;

    public static List<MediaItem> selectedItems = new ArrayList<>();

    public MediaSelector(@NonNull Set<MimeType> mediaTypes, int selectionLimit) {
        this.mediaTypes = mediaTypes;
        this.selectionLimit = selectionLimit;
    }

    /**
     * 获取选择的媒体信息
     * @return 媒体资源列表
     */
    public static List<MediaItem> takeSelectedItems() {
        // Hands over the list and clears the field, so a second call returns null until the list
        // is assigned again.
        List<MediaItem> items = selectedItems;
        selectedItems = null;
        return items;
    }

    public static MediaSelector create(final int limit) {
        Set<MimeType> mediaTypes = MimeType.imageTypes();
        // The image types are copied into a new HashSet so that the selector owns its own set.
        return new MediaSelector(new HashSet<>(mediaTypes), limit);
    }

    public void start(@NonNull Activity activity) {
        MediaSelectOptions options = MediaSelectOptions.InstanceHolder.INSTANCE;
        // Resetting first keeps settings from an earlier session from carrying over, and enabled
        // is set only after the type set is in place.
        options.reset();

        options.selectMode = selectionLimit;
        options.mediaTypes = mediaTypes;
        options.enabled = true;

        Intent intent = new Intent(activity, MediaSelectActivity.class);
        // Request code 2001 is what the calling activity receives back with the picker's result in
        // onActivityResult.
        activity.startActivityForResult(intent, 2001);
        // The handler is bound to the main looper, so work posted to it runs on the UI thread
        // whichever thread called start.
        resultHandler = new Handler(Looper.getMainLooper());
    }
}
