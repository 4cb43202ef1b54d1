/*
 * Transfer object for one entry in the paged trade list. It holds the paid and refunded amounts,
 * item count, display fields, payment method, state, timestamps and category-keyed extension data.
 * Every value is read through getters.
 */
package com.solnolix.app.base_lib.bo.trade;

import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.base_lib.enums.TradeState;

public class TradeDto {

    // 交易金额信息
    private int amountPayed;
    /**
     * Starts at zero, so a trade with no refund data reports 0.
     */
    private int amountRefund = 0;

    // 交易关联item数量
    private int count;

    // 交易ID
    private String tradeId;
    // 交易封面图
    private String coverUrl;
    // 交易名称
    private String title;
    // 交易摘要
    private String subTitle;
    // 支付方式
    private CashPayType payType;
    // 交易状态
    private TradeState state;
    // 订单创建时间
    private long createTime;
    /**
     * Last change time, kept beside createTime.
     */
    private long updateTime;

    // 拓展业务数据
    private String category;
    /**
     * Extension payload for the given category; keyVersion travels with it.
     */
    private String keyData;
    private String keyVersion;

    public int getAmountPayed() {
        return amountPayed;
    }

    public int getAmountRefund() {
        return amountRefund;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getKeyData() {
        return keyData;
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    public CashPayType getPayType() {
        return payType;
    }

    /**
     * TradeState.getShowText turns this value into user-facing text.
     */
    public TradeState getState() {
        return state;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeId() {
        return tradeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
