/*
 * Handles the buttons of the retry dialog. On the positive button it reloads the preview using the
 * task and result ids captured at construction.
 */
package app.page.listener;

import android.content.DialogInterface;

import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;

public final class ConfirmRetryListener implements DialogInterface.OnClickListener {

    public final GeneralPreviewActivity activity;
    public final long taskId;
    public final long resultId;

    public ConfirmRetryListener(GeneralPreviewActivity activity, long taskId, long resultId) {
        this.activity = activity;
        this.taskId = taskId;
        this.resultId = resultId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GeneralPreviewActivity activity2 = activity;
        long retryTaskId = taskId;
        long retryResultId = resultId;
        int unused = GeneralPreviewActivity.defaultValue;
        // The negative and neutral buttons, and list item indexes, do nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity2.loadPreview(retryTaskId, retryResultId);
        }
    }
}
