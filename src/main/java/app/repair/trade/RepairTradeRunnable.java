/*
 * Work posted to the activity's handler: kind 1 saves the cover, and every other kind, 0 included,
 * reloads the order.
 */
package app.repair.trade;

import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;

public final class RepairTradeRunnable implements Runnable {
  public final int kind;
  public final RepairTradeActivity activity;

  public RepairTradeRunnable(RepairTradeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        activity.loadOrder();
        break;
      case 1:
        activity.saveCover();
        break;
      default:
        activity.loadOrder();
        break;
    }
  }
}
