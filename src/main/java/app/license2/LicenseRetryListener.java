/*
 * Retries an image upload from a dialog: when the positive button is pressed it calls uploadImages
 * on the stored activity with the same list and append flag captured at construction, so the retry
 * repeats the original request.
 */
package app.license2;

import android.content.DialogInterface;

import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;

import java.util.List;
import java.util.Objects;

public final class LicenseRetryListener implements DialogInterface.OnClickListener {
    public final LicenseSrcActivity activity;
    public final List list;
    public final boolean append;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LicenseSrcActivity activity = this.activity;
        List list = this.list;
        boolean append = this.append;
        Objects.requireNonNull(activity);
        // Other buttons do nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.uploadImages(list, append);
        }
    }

    public LicenseRetryListener(LicenseSrcActivity activity, List list, boolean append) {
        this.activity = activity;
        this.list = list;
        this.append = append;
    }
}
