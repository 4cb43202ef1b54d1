/*
 * When run, reads the view model's lastPosition and scrolls the activity's album list to it; a
 * negative position leaves the list where it is.
 */
package tasks;

import com.solnolix.app.magic.page.image.selector.pages.MediaSelectActivity;

/**
 * Scrolls the album list to the selected album.
 */
public final class ScrollToPositionTask implements Runnable {
    public final MediaSelectActivity activity;

    public ScrollToPositionTask(MediaSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int position = activity.viewModel.lastPosition;
        if (position >= 0) {
            activity.albumList.scrollToPosition(position);
        }
    }
}
