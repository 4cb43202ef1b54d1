package com.solnolix.app.magic.page.general.trade;

/**
 * How the trade page got its trade: load reads an existing trade by its id, preview prices a
 * result that has no trade yet.
 */
public enum TradeLoadState {
    load, preview
}
