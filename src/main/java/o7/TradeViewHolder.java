/*
 * Base holder for trade rows: it keeps the bound trade, the list callbacks and a red completion
 * color, and installs an ActionClickListener on the whole row. Subclasses call setTrade first to
 * store the trade, then fill their own views using the shared date format and setStatusText.
 */
package o7;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.page.listener.ActionClickListener;
import com.solnolix.app.base_lib.bo.trade.TradeDto;
import com.solnolix.app.base_lib.enums.TradeState;
import com.solnolix.app.magic.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.order.OrderListCallbacks;

public abstract class TradeViewHolder extends RecyclerView.ViewHolder {
    /**
     * One formatter shared by every holder, with minute precision, in the China locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public final OrderListCallbacks listener;
    public final int completeColor;
    private ColorStateList defaultStateColors;
    public TradeDto trade;

    public void setTrade(TradeDto trade) {
        this.trade = trade;
    }

    /**
     * Only complete and refund set completeColor; other states restore the view's original text color. A
     * null or unlisted state shows "处理中".
     */
    public void setStatusText(TextView order_state, TradeState state) {
        // complete 已完成
        // payed 正在处理
        // paying 支付中
        // delivering 寄件中
        String result;
        if (defaultStateColors == null) {
            // The first colors seen are the layout's own; caching them lets later trades bound to
            // this holder go back to them after completeColor was applied.
            defaultStateColors = order_state.getTextColors();
        }
        if (TradeState.complete.equals(state)) {
            result = "已完成";
            order_state.setText(result);
            order_state.setTextColor(completeColor);
        } else {
            order_state.setTextColor(defaultStateColors);
            if (TradeState.payed.equals(state)) {
                result = "正在处理";
            } else if (TradeState.paying.equals(state)) {
                result = "支付中";
            } else if (TradeState.delivering.equals(state)) {
                result = "寄件中";
            } else if (TradeState.refund.equals(state)) {
                result = "已退款";
                order_state.setText(result);
                order_state.setTextColor(completeColor);
                // Text and color are already set, so the shared setText below is skipped.
                return;
            } else {
                result = "处理中";
            }
            order_state.setText(result);
        }
    }

    public TradeViewHolder(@NonNull View item, OrderListCallbacks listener) {
        super(item);
        this.listener = listener;
        // Resolved once per holder with no theme; getColor(int, Theme) needs API 23 or later.
        completeColor = item.getResources().getColor(R.color.complete_red, null);
        item.setOnClickListener(new ActionClickListener(this, listener));
    }
}
