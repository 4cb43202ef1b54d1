/*
 * Lists the stages an order goes through, each with a Chinese description, and maps a state to the
 * text shown to the user.
 */
package com.solnolix.app.magic.enums;

public enum OrderState {
    init("初始化"),
    paying("支付中"),
    shipping("出货中"),
    delivering("快递中"),
    cancel("取消支付"),
    complete("完成"),
    refund("退款退货");
    public final String desc;

    OrderState(String desc) {
        this.desc = desc;
    }
    /**
     * init and null both match no branch and fall through to "处理中", because calling equals on a
     * constant with null returns false.
     */
    public static String getShowText(OrderState orderState) {
        if(delivering.equals(orderState)) {
            return "寄件中";
        } else if(complete.equals(orderState)) {
            return "已完成";
        } else if(refund.equals(orderState)) {
            return "已退款";
        } else if(cancel.equals(orderState)) {
            return "已取消";
        } else if(shipping.equals(orderState)) {
            return "正在处理";
        } else if(paying.equals(orderState)) {
            return "支付中";
        }
        return  "处理中";
    }
}
