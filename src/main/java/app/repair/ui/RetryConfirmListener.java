/*
 * Listens to the dialog PreviewResultCallback shows for API code 12305. Only the positive button
 * acts, rerunning startRepair with retry set to true, and other buttons do nothing.
 */
package app.repair.ui;

import android.content.DialogInterface;

public class RetryConfirmListener implements DialogInterface.OnClickListener {

    public final RepairWorkFragment fragment;

    public RetryConfirmListener(RepairWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            RepairWorkFragment.startRepair(fragment, true);
        }
    }
}
