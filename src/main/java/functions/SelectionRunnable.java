package functions;

import com.solnolix.app.magic.page.recolor.RecolorActivity;

import app.media2.MediaItem;

import java.util.List;

/**
 * Uploads the first picked image of the recolor page; posted so it runs after the picker's
 * result was handled.
 */
public final class SelectionRunnable implements Runnable {
    public final RecolorActivity activity;
    public final List<MediaItem> items;

    public SelectionRunnable(RecolorActivity activity, List<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        activity.uploadImage(items.get(0));
    }
}
