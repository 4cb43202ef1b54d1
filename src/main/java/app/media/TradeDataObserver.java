/*
 * A LiveData observer that renders the general trade screen. Kind 0 watches the load state and any
 * other kind watches the trade result. Kind 0 switches between the preview layout and the loaded
 * layout. It also swaps the delivery module's click handler, so the address picker opens only in
 * preview. The result branch copies URLs and the trade id into the activity's copy listener, and
 * loads both images with Glide. It fills the size, price, delivery, coin and order sections, and
 * shows each optional section only when its count or amount is positive.
 */
package app.media;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.format.Formatter;
import app.util.GsonHolder;

import com.bumptech.glide.Glide;
import com.solnolix.app.base_lib.enums.TradeState;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.general.trade.TradeLoadState;

import java.util.Locale;
import java.util.Objects;

public final class TradeDataObserver implements Observer {
    public final int kind;
    public final GeneralTradeActivity activity;

    public TradeDataObserver(GeneralTradeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                GeneralTradeActivity activity = this.activity;
                TradeLoadState state = (TradeLoadState) o;
                int defaultValue = GeneralTradeActivity.defaultValue;
                Objects.requireNonNull(activity);
                // A state that is neither load nor preview, including null, leaves the views
                // unchanged.
                if (TradeLoadState.load.equals(state)) {
                    activity.binding.moduleBuyTipPre.setVisibility(View.GONE);
                    activity.binding.moduleBuyTipLoad.setVisibility(View.VISIBLE);
                    activity.binding.panelPreview.setVisibility(View.GONE);
                    activity.binding.panelLoad.setVisibility(View.VISIBLE);
                    activity.binding.moduleResult.setVisibility(View.VISIBLE);
                    // In the load state the delivery module gets a do-nothing listener, so tapping
                    // it no longer opens the address picker.
                    activity.binding.moduleDelivery.setOnClickListener(StubClickListener.first);
                } else if (TradeLoadState.preview.equals(state)) {
                    activity.binding.moduleBuyTipPre.setVisibility(View.VISIBLE);
                    activity.binding.moduleBuyTipLoad.setVisibility(View.GONE);
                    activity.binding.panelPreview.setVisibility(View.VISIBLE);
                    activity.binding.panelLoad.setVisibility(View.GONE);
                    activity.binding.moduleResult.setVisibility(View.GONE);
                    activity.binding.moduleDelivery.setOnClickListener(new TradeClickListener(activity, 3));
                }
                break;
            default:
                GeneralTradeActivity activity1 = this.activity;
                TradeResponseOfGeneral result = (TradeResponseOfGeneral) o;
                int defaultValue1 = GeneralTradeActivity.defaultValue;
                Objects.requireNonNull(activity1);
                // A null result is ignored, so the views keep their previous contents.
                if (result == null) return;
                // A non-null trade id marks the order as placed. This flag controls the delivery
                // state, the arrow and the order time rows below.
                boolean isTraded = result.getTradeId() != null;
                // The URLs start as empty strings, so Glide and the copy listener get empty text
                // rather than null when a media object is absent.
                String imageUrl = "";
                MediaInfo mediaInfo = result.getImageResult();
                if (mediaInfo != null) imageUrl = mediaInfo.getUrl();
                String printUrl = "";
                MediaInfo printInfo = result.getImagePrint();
                if (printInfo != null) printUrl = printInfo.getUrl();
                // The copy listener keeps these values so later copy actions use the latest
                // result.
                activity1.copyListener.resultUrl = imageUrl;
                activity1.copyListener.printUrl = printUrl;
                activity1.copyListener.tradeId = result.getTradeId();
                activity1.binding.tagTaskNameRight.setText(result.getTitle());
                Glide.with(activity1).load(imageUrl).into(activity1.binding.taskResultImg);
                Glide.with(activity1).load(printUrl).into(activity1.binding.taskPrintImg);
                LicenseSize size = result.getSize();
                if (size != null) {
                    activity1.binding.taskDetailSn.setText(result.getSize().getSizeName());
                    // For example, a size of 295 by 413 pixels shows as "295 * 413 px";
                    // Locale.CHINA fixes how the numbers are formatted.
                    activity1.binding.taskDetailPix.setText(String.format(Locale.CHINA, "%d * %d px", size.getPixWidth(), size.getPixHeight()));
                    activity1.binding.taskDetailPrint.setText(String.format(Locale.CHINA, "%d * %d mm", size.getPrintWidth(), size.getPrintHeight()));
                }
                activity1.binding.taskDetailFile.setText(Formatter.formatFileSize(result.getFileSize()));
                activity1.binding.pricePhoto.setText(Formatter.formatAmount(result.getAmountPart1(), "￥"));
                int count = result.getPrintCount();
                // printCount picks between two layouts. Any count above zero shows the delivery
                // and paid-print rows and hides the free-print row; zero or less does the reverse.
                activity1.binding.moduleDelivery.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                activity1.binding.freePrintLayout.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
                activity1.binding.pricePrintLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                if (count > 0) {
                    activity1.logger.debug("result: %s", GsonHolder.GSON.toJson(result));
                    boolean individual;
                    String recName = result.getRecName();
                    String recPhone = result.getRecPhone();
                    // If either the receiver name or the phone is empty, a tip asking for a
                    // receiver replaces the receiver block.
                    individual = TextUtils.isEmpty(recName) || TextUtils.isEmpty(recPhone);
                    activity1.binding.deliveryReceiverTip.setVisibility(individual ? View.VISIBLE : View.GONE);
                    activity1.binding.deliveryReceiver.setVisibility(individual ? View.GONE : View.VISIBLE);
                    activity1.binding.deliveryName.setText(result.getRecName());
                    activity1.binding.deliveryPhone.setText(result.getRecPhone());
                    // The address parts are joined with no separators. A null part shows up as the
                    // text null, because String.format prints null that way.
                    String address = String.format("%s%s%s%s", result.getProvince(), result.getCity(), result.getCounty(), result.getDetail());
                    activity1.binding.deliveryAddress.setText(address);
                    activity1.binding.pricePrint.setText(Formatter.formatAmount(result.getAmountPart2(), "￥"));
                    activity1.binding.pricePrintCount.setText(String.valueOf(count));
                    // Once the order is placed, the picker arrow is hidden and the trade state
                    // text appears in a fixed color.
                    activity1.binding.deliveryReceiverArrow.setVisibility(isTraded ? View.GONE : View.VISIBLE);
                    activity1.binding.deliveryState.setVisibility(isTraded ? View.VISIBLE : View.GONE);
                    if (isTraded) {
                        TradeState tradeState = result.getTradeState();
                        activity1.binding.deliveryState.setText(TradeState.getShowText(tradeState));
                        activity1.binding.deliveryState.setTextColor(0xFFFD7D63);
                    }
                }
                // The third amount part gets its own price row, shown only when it is above zero.
                int freight = result.getAmountPart3();
                activity1.binding.priceDressLayout.setVisibility(freight > 0 ? View.VISIBLE : View.GONE);
                if (freight > 0)
                    activity1.binding.priceDress.setText(Formatter.formatAmount(freight, "￥"));
                int payCoin = result.getPayCoin();
                activity1.binding.coinUseLayout.setVisibility(payCoin > 0 ? View.VISIBLE : View.GONE);
                if (payCoin > 0) {
                    // For example, a payCoin of 50 puts 50 into the tip text and also passes 50 to
                    // formatAmount with the ￥ prefix.
                    activity1.binding.coinUseTip.setText(String.format(Locale.CHINA, "使用%d金币抵扣", payCoin));
                    activity1.binding.coinUse.setText(Formatter.formatAmount(payCoin, "￥"));
                }
                // The total always shows payCash, even when the optional rows above are hidden.
                activity1.binding.priceTotal.setText(Formatter.formatAmount(result.getPayCash(), "￥"));
                if (isTraded) {
                    long time = result.getCreateTime();
                    activity1.binding.orderTimeCreate.setText(Formatter.formatTime(time));
                    // Expiry is shown as createTime plus 172800, passed to the same formatTime as
                    // the creation time.
                    activity1.binding.orderTimeInvalid.setText(Formatter.formatTime(time + 172800));
                    activity1.binding.orderTrade.setText(result.getTradeId());
                }
                break;
        }
    }
}
