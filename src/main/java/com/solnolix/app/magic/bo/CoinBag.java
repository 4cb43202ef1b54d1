/*
 * Immutable package offer pairing a coin amount, a cash amount and a display sale price string.
 */
package com.solnolix.app.magic.bo;

public class CoinBag {
    public final int coinAmount;
    public final int cashAmount;
    public final String salePrice;

    public CoinBag(int coinAmount, int cashAmount, String salePrice) {
        this.coinAmount = coinAmount;
        this.cashAmount = cashAmount;
        this.salePrice = salePrice;
    }
}
