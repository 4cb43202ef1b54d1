package app.camera;

import app.media2.MediaItem;

import com.solnolix.app.magic.page.repair.entry.RepairStartViewModel;
import com.solnolix.app.magic.server.entity.task.MagicTaskRepair;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts the repair task the server created together with the picked image, so observers can tell
 * which upload produced the task.
 */
public final class RepairTaskPoster implements Consumer<MagicTaskRepair> {
    public final RepairStartViewModel viewModel;
    public final MediaItem mediaBox;

    public RepairTaskPoster(RepairStartViewModel viewModel, MediaItem mediaBox) {
        this.viewModel = viewModel;
        this.mediaBox = mediaBox;
    }

    @Override
    public void accept(MagicTaskRepair serverTask) {
        viewModel.repairTask.postValue(new RepairStartViewModel.RepairTask(mediaBox, serverTask));
    }
}
