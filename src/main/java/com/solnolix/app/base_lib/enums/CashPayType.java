/*
 * Supported payment methods, each with a display name in desc; zero is the case with no cash
 * payment.
 */
package com.solnolix.app.base_lib.enums;

/**
 * 目前支持的支付方式
 */
public enum CashPayType {
    zero("零支付"),
    wechatApp("微信支付"),
    alipay("支付宝");

    public final String desc;
    CashPayType(String desc) {
        this.desc = desc;
    }
}
