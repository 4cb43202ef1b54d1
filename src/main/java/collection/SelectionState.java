package collection;

import java.util.LinkedHashSet;
import java.util.Set;

import app.media2.MediaItem;
import app.media2.MediaSelectOptions;

/**
 * The media selected in the picker, in selection order, and what kind they are: 0 none, 1 only
 * images, 2 only videos, 3 both.
 */
public class SelectionState {
    public static final int COLLECTION_UNDEFINED = 0;
    public static final int COLLECTION_IMAGE = 1;
    public static final int COLLECTION_VIDEO = 2;
    public static final int COLLECTION_MIXED = 3;

    public final Set<MediaItem> items = new LinkedHashSet<>();
    public int collectionType = COLLECTION_UNDEFINED;

    /**
     * Images and videos can't be selected together.
     */
    public boolean hasTypeConflict(MediaItem item) {
        return (item.isImage() && (collectionType == COLLECTION_VIDEO || collectionType == COLLECTION_MIXED))
                || (item.isVideo() && (collectionType == COLLECTION_IMAGE || collectionType == COLLECTION_MIXED));
    }

    /**
     * Works the kind out again from the items.
     */
    public void refineCollectionType() {
        boolean hasImage = false;
        boolean hasVideo = false;
        for (MediaItem item : items) {
            hasImage |= item.isImage();
            hasVideo |= item.isVideo();
        }
        if (hasImage && hasVideo) {
            collectionType = COLLECTION_MIXED;
        } else if (hasImage) {
            collectionType = COLLECTION_IMAGE;
        } else if (hasVideo) {
            collectionType = COLLECTION_VIDEO;
        } else {
            collectionType = COLLECTION_UNDEFINED;
        }
    }

    /**
     * How many media may be selected.
     */
    public int getLimit() {
        return MediaSelectOptions.InstanceHolder.INSTANCE.selectMode;
    }

    public boolean maxSelectableReached() {
        return items.size() >= getLimit();
    }

    public boolean isFull() {
        return maxSelectableReached();
    }
}
