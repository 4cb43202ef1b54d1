/*
 * Reacts to a failed photo upload on the license source screen. Any CodedException, whatever its
 * code, goes to the login prompt. Any other error has its stack trace printed and is shown in a
 * dialog whose confirm listener is built from the same activity and item.
 */
package lambda;

import android.text.TextUtils;

import app.camera3.LicenseItem;
import app.error.CodedException;
import app.loading.SimpleDialog;
import app.media.DialogConfirmListener;

import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;

/**
 * Handles a failed upload of a taken photo: not logged in asks to log in, anything else offers to
 * upload the same photo again.
 */
public final class CroppedUploadErrorHandler implements Consumer<Throwable> {
    public final LicenseSrcActivity activity;
    public final LicenseItem item;

    public CroppedUploadErrorHandler(LicenseSrcActivity activity, LicenseItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void accept(Throwable ex) {
        if (ex instanceof CodedException) {
            activity.showLoginRequired();
            return;
        }
        ex.printStackTrace();
        String msg = ex.getMessage();
        // A non-empty message goes in front of the base text with a comma: the message "timeout"
        // gives "timeout, 上传失败, 是否重试?". A null or empty message leaves only the base text.
        String who = TextUtils.isEmpty(msg) ? "" : msg + ", ";
        SimpleDialog dialog = SimpleDialog.createSimpleDialog("createFail", "上传失败",
                String.format(Locale.CHINA, "%s上传失败, 是否重试?", who));
        dialog.listener = new DialogConfirmListener(activity, item);
        dialog.show(activity.getSupportFragmentManager(), dialog.tag);
    }
}
