/*
 * A dialog listener for the trade screen that posts a TradeRunnable to the activity's handler on a
 * positive click. Kind 0 posts a trade refresh and any other kind posts an image save. Posting
 * runs the work later on the handler's thread instead of inside this click callback.
 */
package app.media;

import android.content.DialogInterface;

import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;

import java.util.Objects;

public final class TradeDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final GeneralTradeActivity activity;

    public TradeDialogClickListener(GeneralTradeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                GeneralTradeActivity activity = this.activity;
                int defaultValue = GeneralTradeActivity.defaultValue;
                Objects.requireNonNull(activity);
                // The same kind number is passed on to TradeRunnable; a negative click posts
                // nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.handler.post(new TradeRunnable(activity, 0));
                }
                break;
            // TradeCallback builds kind 1 for its download-retry dialog, so this branch re-runs
            // saveTradeImage.
            default:
                GeneralTradeActivity activity1 = this.activity;
                int defaultValue1 = GeneralTradeActivity.defaultValue;
                Objects.requireNonNull(activity1);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity1.handler.post(new TradeRunnable(activity1, 1));
                }
                break;
        }
    }
}
