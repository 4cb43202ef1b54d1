/*
 * Binds non-coin trade rows with time, status, title, optional subtitle, optional cover image and
 * paid amount, and wires a remake button for item types that allow it. A remake click on a
 * "generalImage" trade reloads that trade by id, maps the result, shows a loading dialog while it
 * runs, then hands success to TaskNavigator and errors to RemakeErrorConsumer, all built on the
 * listener viewed as an ActivityRef.
 */
package o7;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.solnolix.app.base_lib.bo.trade.TradeDto;
import com.solnolix.app.magic.databinding.ItemTradeCommonBinding;
import com.solnolix.app.magic.page.order.ActivityRef;
import com.solnolix.app.magic.page.order.TaskNavigator;

import java.util.Locale;

import app.camera.RemakeDialogAction;
import app.camera.RemakeErrorConsumer;
import app.camera.TradeResultMapper;
import app.click.DialogTaskRunner;
import app.loading.LoadingDialog;
import itemtype.ListItemTypes;
import app.order.OrderListCallbacks;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CommonTradeViewHolder extends TradeViewHolder {
    public final ItemTradeCommonBinding binding;

    @Override
    public void setTrade(TradeDto trade) {
        super.setTrade(trade);
        binding.orderTime.setText(dateFormat.format(trade.getCreateTime() * 1000L));
        setStatusText(binding.orderState, trade.getState());
        binding.orderTitle.setText(trade.getTitle());
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous trade's state; the cover image below follows the same rule.
        if (TextUtils.isEmpty(trade.getSubTitle())) {
            binding.orderSubTitle.setVisibility(View.GONE);
        } else {
            binding.orderSubTitle.setVisibility(View.VISIBLE);
            binding.orderSubTitle.setText(trade.getSubTitle());
        }
        if (TextUtils.isEmpty(trade.getCoverUrl())) {
            binding.orderCoverImg.setVisibility(View.GONE);
        } else {
            binding.orderCoverImg.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext()).
                    load(trade.getCoverUrl()).
                    into(binding.orderCoverImg);
        }
        int amount = trade.getAmountPayed();
        binding.orderPrice.setText(String.format(Locale.CHINA, "￥%.2f", amount / 100f));
    }

    public CommonTradeViewHolder(View item, int ty, OrderListCallbacks listener) {
        super(item, listener);
        binding = ItemTradeCommonBinding.bind(item);
        // INVISIBLE rather than GONE keeps the button's space in the layout when remake is not
        // allowed; the click listener is attached only when it is allowed.
        binding.btnRemake.setVisibility(ListItemTypes.canRemake(ty) ? View.VISIBLE : View.INVISIBLE);
        if (ListItemTypes.canRemake(ty)) {
            binding.btnRemake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderListCallbacks callbacks = listener;
                    CommonTradeViewHolder.this.getBindingAdapterPosition();
                    // The trade is read at click time, so a recycled holder acts on the trade most
                    // recently bound.
                    TradeDto trade = CommonTradeViewHolder.this.trade;
                    // The listener must be an ActivityRef here, otherwise the cast throws
                    // ClassCastException.
                    ActivityRef ref = (ActivityRef) callbacks;
                    // only image orders can be remade
                    if ("generalImage".equals(trade.getCategory())) {
                        LoadingDialog dialog = LoadingDialog.createWithTitle("");
                        String tradeId = trade.getTradeId();
                        // The chain loads on Schedulers.io(), maps with TradeResultMapper,
                        // delivers on the main thread and runs RemakeDialogAction when subscribed;
                        // DialogTaskRunner wraps it with the dialog before subscription.
                        DialogTaskRunner.run(dialog, 9, ref.activity.viewModel.repository.api.loadTrade(tradeId)
                                        .map(TradeResultMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(new RemakeDialogAction(ref, dialog)))
                                .subscribe(new TaskNavigator(ref), new RemakeErrorConsumer(ref));
                    }
                }
            });
        }
    }
}
