/*
 * Holds the settings for a media selection session in one process-wide instance. MediaSelector
 * resets this instance and fills it before opening the picker, and the onlyShow checks interpret
 * the chosen type set.
 */
package app.media2;

import androidx.annotation.StyleRes;

import com.solnolix.app.magic.R;

import java.util.EnumSet;
import java.util.Set;

import loader.ImageLoader;

import mime.MimeType;

public final class MediaSelectOptions {
    public boolean enabled;
    public Set<MimeType> mediaTypes;
    public boolean showCamera;
    @StyleRes public int themeResId;
    public int selectMode;
    public int columnCount;
    public ImageLoader loader;

    private MediaSelectOptions() {
        reset();
    }

    public boolean onlyShowGif() {
        // Requires the set to be exactly {GIF}. enabled is checked first, so the null set left by
        // reset is never examined.
        return enabled && EnumSet.of(MimeType.GIF).equals(mediaTypes);
    }

    public boolean onlyShowVideos() {
        // True when every requested type is one of these video types, so an empty set also counts
        // as video-only.
        return enabled && EnumSet.of(
                MimeType.MPEG,
                MimeType.MP4,
                MimeType.QUICKTIME,
                MimeType.THREEGPP,
                MimeType.THREEGPP2,
                MimeType.MKV,
                MimeType.WEBM,
                MimeType.TS,
                MimeType.AVI
        ).containsAll(mediaTypes);
    }

    public boolean onlyShowImages() {
        return enabled && MimeType.imageTypes().containsAll(mediaTypes);
    }

    /**
     * Returns every field to its default; the selectMode of 1 is overwritten with the selection
     * limit in MediaSelector.start.
     */
    public final void reset() {
        mediaTypes = null;
        showCamera = true;
        enabled = false;
        themeResId = R.style.solnolix_media_selector;
        selectMode = 1;
        columnCount = 3;
        loader = new ImageLoader(3);
    }

    public static final class InstanceHolder {
        public static final MediaSelectOptions INSTANCE = new MediaSelectOptions();
    }
}
