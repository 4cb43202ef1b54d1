/*
 * Lists trades followed by one footer row. getItemViewType turns each trade's category into a
 * number, onCreateViewHolder uses that number as an index into ListItemTypes.values() to build a
 * coin or common holder, and binding passes the trade to it. Binding the footer shows loadState
 * and, while the listener's activity is alive and its view model reports loadSuccess, posts a
 * LoadMoreRunnable to the order list. trades and loadState are public and changed from outside;
 * the adapter sends no notifications itself.
 */
package o7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.base_lib.bo.trade.TradeDto;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.order.ActivityRef;

import java.util.ArrayList;
import java.util.List;

import app.camera.LoadMoreRunnable;
import app.click.ClickDispatcher;
import app.util.Logger;
import app.util.LoggerFactory;
import itemtype.ListItemTypes;
import app.state.LoadState;
import app.order.OrderListCallbacks;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Logger logger = LoggerFactory.create("OrderListAdapter");
    public final OrderListCallbacks listener;

    public OrderListAdapter(OrderListCallbacks listener) {
        this.listener = listener;
    }

    public List<TradeDto> trades = new ArrayList<>();
    public LoadState loadState = LoadState.loadSuccess;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TradeViewHolder) {
            // Trade holders only sit at positions below trades.size(), since the footer position
            // always gets view type 3.
            TradeDto item = trades.get(position);
            logger.debugf("data category : %s at pos %d", item.getCategory(), position);
            ((TradeViewHolder) holder).setTrade(item);
        } else if (holder instanceof LoadStateViewHolder) {
            ((LoadStateViewHolder) holder).setState(loadState);
            // A non-null listener must be an ActivityRef or the cast throws.
            if (listener != null) {
                ActivityRef ref = (ActivityRef) listener;
                if (!ref.activity.isFinishing() && !ref.activity.isDestroyed()) {
                    LoadState state = ref.activity.viewModel.loadState.getValue();
                    if (LoadState.loadSuccess.equals(state)) {
                        // Posting runs the load later on the main thread, outside this bind call.
                        ref.activity.binding.orderList.post(new LoadMoreRunnable(ref));
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 3 is the load-state footer
        if (viewType == 3) {
            RecyclerView.ViewHolder holder = LoadStateViewHolder.create(parent);
            holder.itemView.setOnClickListener(new ClickDispatcher(this));
            return holder;
        }
        int tradeType = ListItemTypes.OTHER;
        int[] types = ListItemTypes.values();
        // A viewType outside the range of values() keeps OTHER.
        if (viewType >= 0 && viewType < types.length) {
            tradeType = types[viewType];
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TradeViewHolder holder;
        // Every type but COIN gets the common layout; tradeType goes along so the holder decides
        // whether to show the remake button.
        if (ListItemTypes.same(ListItemTypes.COIN, tradeType)) {
            View view = inflater.inflate(R.layout.item_trade_coin, parent, false);
            holder = new CoinTradeViewHolder(view, listener);
        } else if (!ListItemTypes.same(ListItemTypes.REPAIR, tradeType) && !ListItemTypes.same(ListItemTypes.GENERAL_IMAGE, tradeType)) {
            View view = inflater.inflate(R.layout.item_trade_common, parent, false);
            holder = new CommonTradeViewHolder(view, tradeType, listener);
        } else {
            View view = inflater.inflate(R.layout.item_trade_common, parent, false);
            holder = new CommonTradeViewHolder(view, tradeType, listener);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // one extra row for the load-state footer
        return trades.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= trades.size()) {
            // The last position is the footer; e.g. with 5 trades, position 5 returns 3.
            return 3;
        }
        // The returned number is later an index into ListItemTypes.values(): "coin" gives 1, which
        // builds a coin row only if values()[1] is COIN. A null or unknown category gives 4.
        final String ty = trades.get(position).getCategory();
        if ("coin".equals(ty)) {
            return 1;
        }
        if ("repair".equals(ty)) {
            return 2;
        }
        if ("generalImage".equals(ty)) {
            return 0;
        }
        return 4;
    }
}
