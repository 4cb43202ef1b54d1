/*
 * Read-only result of a payment request. It carries the token that starts payment and the expiry
 * of that token, the trade ID, and whether the trade is already complete. It also holds the
 * business category of the order and two free-form parameters tied to it. Every field is private
 * and exposed only through getters.
 */
package com.solnolix.app.base_lib.bo.http;

public class PayResponse {

    // 唤起支付的凭证
    private String payToken;
    // 支付凭证的有效期
    private long expireAt;
    // 交易ID
    private String tradeId;
    // 交易是否完成
    private boolean complete;
    // 业务类型，表示是哪一类业务的订单
    private String category;
    // 交易关联的业务参数
    private String param1;
    // 交易关联的业务参数
    private String param2;

    public String getCategory() {
        return category;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getPayToken() {
        return payToken;
    }

    public String getTradeId() {
        return tradeId;
    }

    public boolean isComplete() {
        return complete;
    }
}
