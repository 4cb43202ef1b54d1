package app.camera;

import com.solnolix.app.magic.page.order.ActivityRef;

/**
 * Loads the order list's next page (posted when its footer comes into view).
 */
public final class LoadMoreRunnable implements Runnable {
    public final ActivityRef ref;

    public LoadMoreRunnable(ActivityRef ref) {
        this.ref = ref;
    }

    @Override
    public void run() {
        ref.activity.viewModel.loadNextPage();
    }
}
