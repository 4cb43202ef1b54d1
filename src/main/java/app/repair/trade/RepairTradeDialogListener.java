/*
 * Reacts only to a dialog's positive button by posting a RepairTradeRunnable to the activity's
 * handler. Kind 0 posts runnable kind 0, which reloads the order. Any other kind posts runnable
 * kind 1, which saves the cover. Other buttons do nothing.
 */
package app.repair.trade;

import android.content.DialogInterface;

import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;

// 弹窗回调
public final class RepairTradeDialogListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final RepairTradeActivity activity;

  public RepairTradeDialogListener(RepairTradeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        if (which == DialogInterface.BUTTON_POSITIVE) {
          // Posting runs the reload later on the handler, after this click callback has returned,
          // instead of inside it.
          activity.handler.post(new RepairTradeRunnable(activity, 0));
        }
        break;
      default:
        if (which == DialogInterface.BUTTON_POSITIVE) {
          activity.handler.post(new RepairTradeRunnable(activity, 1));
        }
        break;
    }
  }
}
