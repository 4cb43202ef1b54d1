/*
 * Lets order-list callbacks such as TaskNavigator reach their OrderListActivity.
 */
package com.solnolix.app.magic.page.order;

import app.order.OrderListCallbacks;

public class ActivityRef implements OrderListCallbacks {
    public final OrderListActivity activity;

    public ActivityRef(OrderListActivity activity) {
        this.activity = activity;
    }
}
