/*
 * Serves as the click listener for two screens, and the constructor used decides which. Kind 0
 * takes a preview activity and a media item, and opens a media preview of that single URL starting
 * at index 0. Kind 1 takes a trade row holder and its callbacks, and opens a trade screen chosen
 * by the trade's category. target and payload are stored as Object and cast back in onClick, so
 * each kind only works with the pair its constructor stores.
 */
package app.page.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnolix.app.base_lib.bo.trade.TradeDto;
import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.image.preview.MediaPreviewActivity;
import com.solnolix.app.magic.page.order.ActivityRef;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;

import o7.TradeViewHolder;

import app.order.OrderListCallbacks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only the constructors set this, to 0 or 1, and onClick treats every value other than 0 the
     * way it treats 1.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    public ActionClickListener(GeneralPreviewActivity target, MediaInfo payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(TradeViewHolder target, OrderListCallbacks payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GeneralPreviewActivity activity2 = (GeneralPreviewActivity) target;
                MediaInfo mediaInfo = (MediaInfo) payload;
                int unused = GeneralPreviewActivity.defaultValue;
                // The list holds one URL, so start index 0 points to that single item.
                ArrayList arrayList = new ArrayList();
                arrayList.add(mediaInfo.getUrl());
                MediaPreviewActivity.start(activity2, arrayList, 0);
                return;
            default:
                TradeViewHolder holder = (TradeViewHolder) target;
                OrderListCallbacks callbacks = (OrderListCallbacks) payload;
                SimpleDateFormat simpleDateFormat = TradeViewHolder.dateFormat;
                holder.getBindingAdapterPosition();
                // The trade is read when the click happens, so it is whatever the holder is bound
                // to at that moment, not a value captured at construction.
                TradeDto trade = holder.trade;
                // The callbacks object must be an ActivityRef, because its activity is used to
                // start the next screen.
                ActivityRef activityRef = (ActivityRef) callbacks;
                String type = trade.getCategory();
                // Calling equals on the literal keeps a null category from throwing. A category
                // that matches none of the three names starts nothing, and coin also starts
                // nothing.
                if ("generalImage".equals(type)) {
                    Activity activity = activityRef.activity;
                    String tradeId = trade.getTradeId();
                    int i = GeneralTradeActivity.defaultValue;
                    Intent intent = new Intent(activity, GeneralTradeActivity.class);
                    // The general screen is told to load through mode set to load, while the
                    // repair screen takes the boolean isLoad instead.
                    intent.putExtra("mode", "load");
                    intent.putExtra("tradeId", tradeId);
                    activity.startActivity(intent);
                } else if ("repair".equals(type)) {
                    Activity activity = activityRef.activity;
                    String tradeId = trade.getTradeId();
                    int i = RepairTradeActivity.DEFAULT_MODE;
                    Intent intent = new Intent(activity, RepairTradeActivity.class);
                    intent.putExtra("isLoad", true);
                    intent.putExtra("tradeId", tradeId);
                    activity.startActivity(intent);
                } else if ("coin".equals(type)) {
                }
        }
    }
}
