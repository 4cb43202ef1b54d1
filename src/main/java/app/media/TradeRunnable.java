/*
 * A Runnable posted to the trade activity's handler that performs deferred work chosen by kind.
 * Kind 0 and any code other than 1 refresh the trade, and kind 1 saves the trade image.
 * TradeDialogClickListener posts kinds 0 and 1 after a positive dialog click.
 */
package app.media;

import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;

public final class TradeRunnable implements Runnable {
    public final GeneralTradeActivity activity;
    public final int kind;

    public TradeRunnable(GeneralTradeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                GeneralTradeActivity activity = this.activity;
                int defaultValue = GeneralTradeActivity.defaultValue;
                activity.refreshTrade();
                break;
            case 1:
                GeneralTradeActivity activity1 = this.activity;
                int defaultValue1 = GeneralTradeActivity.defaultValue;
                activity1.saveTradeImage();
                break;
            // Unknown kinds fall back to a refresh, the same as kind 0.
            default:
                GeneralTradeActivity activity2 = this.activity;
                int defaultValue2 = GeneralTradeActivity.defaultValue;
                activity2.refreshTrade();
                break;
        }
    }
}
