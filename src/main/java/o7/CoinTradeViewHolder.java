/*
 * Binds coin trade rows: setTrade stores the trade through the base class, then fills time,
 * status, title, an optional subtitle and the paid amount. The constructor binds the coin layout
 * and sends remake button clicks to a ClickDispatcher holding this holder.
 */
package o7;

import android.text.TextUtils;
import android.view.View;

import com.solnolix.app.base_lib.bo.trade.TradeDto;
import com.solnolix.app.magic.databinding.ItemTradeCoinBinding;

import java.util.Locale;

import app.click.ClickDispatcher;
import app.order.OrderListCallbacks;

public class CoinTradeViewHolder extends TradeViewHolder {
    public static final int TYPE_COIN = 0;

    public ItemTradeCoinBinding binding;

    @Override
    public void setTrade(TradeDto trade) {
        super.setTrade(trade);
        // createTime is scaled by 1000 into the milliseconds the formatter expects.
        binding.orderTime.setText(dateFormat.format(trade.getCreateTime() * 1000L));
        setStatusText(binding.orderState, trade.getState());
        binding.orderTitle.setText(trade.getTitle());
        if (TextUtils.isEmpty(trade.getSubTitle())) {
            binding.orderSubTitle.setVisibility(View.GONE);
        } else {
            binding.orderSubTitle.setVisibility(View.VISIBLE);
            binding.orderSubTitle.setText(trade.getSubTitle());
        }
        int amount = trade.getAmountPayed();
        // amountPayed is divided by 100 and shown with two decimals; e.g. 1250 shows as ￥12.50.
        binding.orderPrice.setText(String.format(Locale.CHINA, "￥%.2f", amount / 100f));
    }

    public CoinTradeViewHolder(View item, OrderListCallbacks listener) {
        super(item, listener);
        binding = ItemTradeCoinBinding.bind(item);
        binding.btnRemake.setOnClickListener(new ClickDispatcher(this));
    }
}
