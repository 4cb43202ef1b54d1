package com.solnolix.app.base_lib.enums;

/**
 * 订单支付状态
 */
public enum OrderPayState {
    /**
     * 初始化
     */
    init,
    /**
     * 支付中
     */
    paying,
    /**
     * 取消支付
     */
    cancel,
    /**
     * 完成
     */
    complete,
    /**
     * 退款中
     */
    refunding,
    /**
     * 退款
     */
    refund
}
