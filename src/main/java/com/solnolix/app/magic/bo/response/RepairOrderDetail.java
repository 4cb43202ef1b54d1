/*
 * Adds the repair result, trade state, coin and payment amounts, and source and cover media to the
 * repair request fields, exposed only through Lombok getters.
 */
package com.solnolix.app.magic.bo.response;

import com.solnolix.app.base_lib.enums.TradeState;
import com.solnolix.app.magic.bo.request.RepairOrderRequest;

import lombok.Getter;

@Getter
public class RepairOrderDetail extends RepairOrderRequest {
    /**
     * There are no setters, so 0 and null stay unless something sets these fields reflectively.
     */
    private long resultId = 0;
    private TradeState state = null;
    private int coinDeduction;
    private int coinTotal;
    private int payAmount;
    private int totalAmount;
    private MediaInfo src;
    private MediaInfo cover;
    private long updateTime;
}
