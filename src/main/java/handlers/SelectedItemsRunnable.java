package handlers;

import com.solnolix.app.magic.page.resize.ResizeActivity;
import com.solnolix.app.magic.page.resize.ResizeViewModel;

import app.media2.MediaItem;

import java.util.List;

/**
 * Makes the first picked image the resize page's source; posted so it runs after the picker's
 * result was handled. The selection holds only the local item until its upload gives it a task.
 */
public final class SelectedItemsRunnable implements Runnable {
    public final ResizeActivity activity;
    public final List<MediaItem> items;

    public SelectedItemsRunnable(ResizeActivity activity, List<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        activity.viewModel.selectedSource.setValue(new ResizeViewModel.SourceSelection(items.get(0)));
    }
}
