/*
 * A dialog button listener that binds one screen and one payload, then performs that screen's
 * confirmed action on a positive click. Each constructor fixes a kind code from its target and
 * payload types. onClick switches on that code and casts both fields back before using them. Kinds
 * 0 and 6 open the payload Uri as an image in an external viewer. The other kinds hand the payload
 * to an upload or confirm method on the activity. Clicks on any other button do nothing.
 */
package app.media;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.camera3.LicenseItem;
import app.media2.MediaItem;

import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;
import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;
import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartActivity;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;

import java.util.List;
import java.util.Objects;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * Kind codes set by the constructors are 0 for general trade with a Uri, 1 for license make
     * with a String, 2 for license source with a List, 3 for license source with a LicenseItem, 4
     * for recolor with a MediaItem, 5 for repair start with a MediaItem and 6 for repair trade
     * with a Uri. The casts in onClick depend on this pairing, so a new constructor needs its own
     * code and its own case.
     */
    public final int kind;

    public DialogConfirmListener(GeneralTradeActivity target, Uri payload) {
        kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public DialogConfirmListener(LicenseSrcActivity target, List payload) {
        kind = 2;
        this.target = target;
        this.payload = payload;
    }

    public DialogConfirmListener(LicenseSrcActivity target, LicenseItem payload) {
        kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public DialogConfirmListener(RecolorActivity target, MediaItem payload) {
        kind = 4;
        this.target = target;
        this.payload = payload;
    }

    public DialogConfirmListener(RepairStartActivity target, MediaItem payload) {
        kind = 5;
        this.target = target;
        this.payload = payload;
    }

    public DialogConfirmListener(LicenseMakeActivity target, String payload) {
        kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public DialogConfirmListener(RepairTradeActivity target, Uri payload) {
        kind = 6;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 6 has no case label and is handled by default, which casts the target to
        // RepairTradeActivity and the payload to Uri.
        switch (kind) {
            case 0:
                GeneralTradeActivity activity = (GeneralTradeActivity) target;
                Uri payload = (Uri) this.payload;
                int defaultValue = GeneralTradeActivity.defaultValue;
                Objects.requireNonNull(activity);
                // Only BUTTON_POSITIVE starts the viewer; a negative or neutral click does nothing
                // here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setDataAndType(payload, "image/*");
                    activity.startActivity(intent);
                }
                break;
            case 1:
                LicenseMakeActivity activity1 = (LicenseMakeActivity) target;
                String payload1 = (String) this.payload;
                int defaultIndex = LicenseMakeActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity1);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The confirmed string goes back to the activity, which decides what
                    // confirmation means.
                    activity1.onConfirm(payload1);
                }
                break;
            case 2:
                LicenseSrcActivity activity2 = (LicenseSrcActivity) target;
                List payload2 = (List) this.payload;
                int defaultIndex1 = LicenseSrcActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity2);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The whole list the dialog was built with is uploaded, with true as the
                    // second argument.
                    activity2.uploadImages(payload2, true);
                }
                break;
            case 3:
                LicenseSrcActivity activity3 = (LicenseSrcActivity) target;
                LicenseItem payload3 = (LicenseItem) this.payload;
                int defaultIndex2 = LicenseSrcActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity3);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The cropped item captured when the dialog was created is uploaded, not the
                    // activity's current selection.
                    activity3.uploadCroppedImage(payload3);
                }
                break;
            case 4:
                RecolorActivity activity4 = (RecolorActivity) target;
                MediaItem payload4 = (MediaItem) this.payload;
                int defaultIndex3 = RecolorActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity4);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The MediaItem held since construction is the one uploaded once the user
                    // confirms.
                    activity4.uploadImage(payload4);
                }
                break;
            case 5:
                RepairStartActivity activity5 = (RepairStartActivity) target;
                MediaItem payload5 = (MediaItem) this.payload;
                int defaultMode = RepairStartActivity.DEFAULT_MODE;
                Objects.requireNonNull(activity5);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Like kind 4, but the item is sent to the repair start screen as its source
                    // image.
                    activity5.uploadSource(payload5);
                }
                break;
            default:
                RepairTradeActivity activity6 = (RepairTradeActivity) target;
                Uri payload6 = (Uri) this.payload;
                int defaultMode1 = RepairTradeActivity.DEFAULT_MODE;
                Objects.requireNonNull(activity6);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setDataAndType(payload6, "image/*");
                    activity6.startActivity(intent);
                }
                break;
        }
    }
}
