/*
 * Holds one order from a response, with Lombok generating accessors, equals and hashCode.
 * dataTuning reads categoryName and orderExtraInfo, so it only has an effect once those fields are
 * filled.
 */
package com.solnolix.app.magic.bo.response;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.solnolix.app.base_lib.enums.TradeState;
import com.solnolix.app.magic.bo.request.PrintTradeConfig;
import com.solnolix.app.magic.enums.PayAction;

import lombok.Data;
import app.util.GsonHolder;

@Data
public class OrderData {
    private String tradeId;
    private TradeState state;
    private long productId;
    private int price;
    private String categoryName;
    private String productName;
    private String title;
    private String subTitle;
    private MediaInfo cover;
    private String orderExtraInfo;
    private int orderExtraPrice = 0;
    private int count;
    private PayAction payAction = null;
    private long payDeadline;
    private long updateTime;
    private long createTime;

    /**
     * Lombok's generated equals calls canEqual on the other object, and this accepts any
     * OrderData, subclasses included.
     */
    public boolean canEqual(Object o) {
        return o instanceof OrderData;
    }

    // For general image orders, the category is replaced by the task type stored in the extra info.
    public void dataTuning() {
        // TextUtils.equals treats a null categoryName as no match, so those orders skip parsing.
        if (TextUtils.equals("generalImage", categoryName)) {
            // Malformed or null extra info throws here, and the exception is swallowed, leaving
            // categoryName unchanged.
            try {
                GeneralImageTradeExtra<PrintTradeConfig> extra = GsonHolder.GSON.fromJson(orderExtraInfo,
                        new TypeToken<GeneralImageTradeExtra<PrintTradeConfig>>() {
                        }.getType());
                categoryName = extra.getTaskType();
            } catch (Exception ignore) {
            }
        }
    }
}
