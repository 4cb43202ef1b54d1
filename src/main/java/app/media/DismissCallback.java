/*
 * A callback for RxJava streams that drive a LoadingView. As a Consumer, it reacts to an error, a
 * success value or a timer tick, depending on kind. As an Action, its run method removes the view.
 * The kind chosen at construction decides how accept casts its argument.
 */
package app.media;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.loading.LoadingView;

import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;

public final class DismissCallback implements Consumer<Object>, Action {

    public final LoadingView dialog;
    public final int kind;

    public DismissCallback(LoadingView dialog, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.dialog = dialog;
                break;
        }
    }

    @Override
    public void accept(Object o) {
        // Kinds 0, 1 and 3 expect a Throwable and show its message for 2000 ms. Kind 2 expects a
        // Boolean and kind 5 a Long; both only remove the view. Kind 4 and any other code log the
        // Throwable.
        switch (kind) {
            case 0:
                LoadingView dialog = this.dialog;
                Throwable t = (Throwable) o;
                int defaultValue = GeneralTradeActivity.defaultValue;
                dialog.showSimpleTip(t.getMessage(), 2000);
                break;
            case 1:
                LoadingView dialog1 = this.dialog;
                Throwable t1 = (Throwable) o;
                int defaultCode = CoinMallActivity.defaultCode;
                dialog1.showSimpleTip(t1.getMessage(), 2000);
                break;
            case 2:
                LoadingView dialog2 = this.dialog;
                Boolean aBoolean = (Boolean) o;
                int defaultMode = RepairTradeActivity.DEFAULT_MODE;
                dialog2.removeSelf();
                break;
            case 3:
                LoadingView dialog3 = this.dialog;
                Throwable t3 = (Throwable) o;
                int defaultMode1 = RepairTradeActivity.DEFAULT_MODE;
                dialog3.showSimpleTip(t3.getMessage(), 2000);
                break;
            case 5:
                LoadingView dialog5 = this.dialog;
                Long l = (Long) o;
                int defaultState = LoadingView.DEFAULT_STATE;
                // The isAdded check keeps a late tick from removing a view that is not currently
                // added.
                if (dialog5.isAdded()) dialog5.removeSelf();
                break;
            default:
                LoadingView dialog6 = this.dialog;
                Throwable t6 = (Throwable) o;
                dialog6.logger.exception(t6, "dismiss fail.");
                break;
        }
    }


    @Override
    public void run() {
        // run ignores kind, so every instance removes the view when it is used as an Action.
        dialog.removeSelf();
    }

}
