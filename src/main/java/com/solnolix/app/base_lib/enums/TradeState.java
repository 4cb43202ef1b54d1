package com.solnolix.app.base_lib.enums;

/**
 * Trade lifecycle states, each with a desc label, plus a mapping to the shorter text shown to
 * users.
 */
public enum TradeState {
    paying("支付中"),
    payed("已支付"),
    shipping("出货中"),
    delivering("快递中"),
    complete("完成"),
    refund("退款退货");

    public final String desc;
    TradeState(String desc) {
        this.desc = desc;
    }

    /**
     * The comparison calls equals on each constant, so a null state is accepted. Both null and
     * payed reach the last branch and get the generic in-progress text. Some results differ from
     * desc: delivering, for example, shows a different label.
     */
    public static String getShowText(TradeState state) {
        if (delivering.equals(state)) {
            return "寄件中";
        } else if (complete.equals(state)) {
            return "已完成";
        } else if (refund.equals(state)) {
            return "已退款";
        } else if (shipping.equals(state)) {
            return "正在处理";
        } else if (paying.equals(state)) {
            return "支付中";
        } else {
            return "处理中";
        }
    }
}
