package app.camera;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.loading.SimpleDialog;
import app.media.DialogConfirmListener;
import app.media2.MediaItem;

import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;

/**
 * A failed upload of a picked image offers to upload the same image again. The recolor screen
 * puts the error message in front of the prompt; the repair screen logs the error first and asks
 * with a fixed text.
 */
public final class UploadFailureHandler implements Consumer<Throwable> {
    public final RecolorActivity recolorActivity;
    public final RepairStartActivity repairActivity;
    public final MediaItem mediaBox;

    public UploadFailureHandler(RecolorActivity activity, MediaItem mediaBox) {
        this.recolorActivity = activity;
        this.repairActivity = null;
        this.mediaBox = mediaBox;
    }

    public UploadFailureHandler(RepairStartActivity activity, MediaItem mediaBox) {
        this.recolorActivity = null;
        this.repairActivity = activity;
        this.mediaBox = mediaBox;
    }

    @Override
    public void accept(Throwable exc) {
        FragmentActivity activity;
        SimpleDialog confirm;
        if (recolorActivity != null) {
            activity = recolorActivity;
            String info = exc.getMessage();
            // A null or empty message adds nothing; otherwise "message, " goes in front.
            String extra = TextUtils.isEmpty(info) ? "" : info + ", ";
            confirm = SimpleDialog.createSimpleDialog("createFail", "上传失败",
                    String.format(Locale.CHINA, "%s上传失败, 是否重试?", extra));
            confirm.listener = new DialogConfirmListener(recolorActivity, mediaBox);
        } else {
            activity = repairActivity;
            // The error is logged before the dialog opens, so it is recorded even if the user
            // dismisses it.
            repairActivity.logger.errorWithCauseFormat(exc, "create task fail for: %s", mediaBox.uri);
            confirm = SimpleDialog.createSimpleDialog("createFail", "上传失败",
                    "上传图片失败，是否重新上传？");
            confirm.listener = new DialogConfirmListener(repairActivity, mediaBox);
        }
        confirm.show(activity.getSupportFragmentManager(), confirm.tag);
    }
}
