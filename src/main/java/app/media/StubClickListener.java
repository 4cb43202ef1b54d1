/*
 * A click listener whose onClick has no visible effect for any kind. TradeDataObserver sets the
 * first instance on the delivery module in the load state. That replaces the listener that opens
 * the address picker, so tapping the module then does nothing.
 */
package app.media;

import android.view.View;

import app.loading.LoadingView;
import app.page.coin.CoinRecordAdapter;
import app.paytype.PayingFragment;

import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;

/**
 * desc  : 空实现点击事件
 */
public final class StubClickListener implements View.OnClickListener {
    /**
     * These are shared instances for kinds 0 to 3. Each holds no state but its kind, so one
     * instance can be set on any number of views.
     */
    public static final StubClickListener first = new StubClickListener(0);
    public static final StubClickListener second = new StubClickListener(1);
    public static final StubClickListener third = new StubClickListener(2);
    public static final StubClickListener fourth = new StubClickListener(3);
    public final int kind;

    public StubClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int defaultValue = GeneralTradeActivity.defaultValue;
                break;
            case 1:
                int initialFlag = PayingFragment.INITIAL_STATE;
                break;
            case 2:
                int viewType = CoinRecordAdapter.RecordViewHolder.viewType;
                break;
            default:
                int defaultState = LoadingView.DEFAULT_STATE;
                break;
        }
    }
}
