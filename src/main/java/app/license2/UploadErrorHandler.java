/*
 * Handles a failed image upload on the license source screen. A CodedException sends the activity
 * to its login-required path; any other error is printed and shown in a dialog asking to retry,
 * whose positive button repeats the upload with the same list and flag through
 * LicenseRetryListener.
 */
package app.license2;

import android.text.TextUtils;

import app.error.CodedException;
import app.loading.SimpleDialog;
import app.text.Strings;

import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class UploadErrorHandler implements Consumer<Object> {
    public final LicenseSrcActivity activity;
    public final List list;
    public final boolean retry;

    @Override
    public final void accept(Object o) {
        LicenseSrcActivity activity = this.activity;
        List list = this.list;
        boolean retry = this.retry;
        Throwable ex = (Throwable) o;
        Objects.requireNonNull(activity);
        if (ex instanceof CodedException) {
            activity.showLoginRequired();
        } else {
            ex.printStackTrace();
            String msg = ex.getMessage();
            // A null or empty message leaves the prefix empty so the dialog reads only the fixed
            // failure text; otherwise the message and a comma separator go in front of it.
            String who = TextUtils.isEmpty(msg) ? "" : Strings.concat(msg, ", ");
            SimpleDialog dialog = SimpleDialog.createSimpleDialog("createFail", "上传失败",
                    String.format(Locale.CHINA, "%s上传失败, 是否重试?", who));
            dialog.listener = new LicenseRetryListener(activity, list, retry);
            dialog.show(activity.getSupportFragmentManager(), dialog.tag);
        }
    }

    public UploadErrorHandler(LicenseSrcActivity activity, List list, boolean retry) {
        this.activity = activity;
        this.list = list;
        this.retry = retry;
    }
}
