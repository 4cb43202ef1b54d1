/*
 * Turns a newly created license task into the upload of the taken photo. apply opens the photo
 * file and passes the task's id to the view model's loader, together with the file's length,
 * "image/" plus the item's suffix as content type, and the file name. A StreamCloser is attached
 * with doFinally, so it runs once the upload ends or is disposed.
 */
package lambda;

import app.camera3.LicenseItem;
import app.license2.LicenseTypeViewModel;
import app.license2.StreamCloser;

import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Uploads the taken photo file as the source of the task just created; the stream is closed when
 * the upload ends.
 */
public final class CroppedImageUploader implements Function<MagicTaskLicenseTwo, SingleSource<MagicTaskLicenseTwo>> {
    public final LicenseTypeViewModel viewModel;
    public final LicenseItem item;

    public CroppedImageUploader(LicenseTypeViewModel viewModel, LicenseItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public SingleSource<MagicTaskLicenseTwo> apply(MagicTaskLicenseTwo task) throws Exception {
        // The stream is opened in apply, before anyone subscribes. A missing file throws here and
        // fails this step of the chain.
        InputStream stream = new FileInputStream(item.file);
        return viewModel.loader.uploadImage(task.getId(), item.file.length(), "image/" + item.suffix,
                        item.file.getName(), 0, stream)
                .doFinally(new StreamCloser(stream, 0));
    }
}
