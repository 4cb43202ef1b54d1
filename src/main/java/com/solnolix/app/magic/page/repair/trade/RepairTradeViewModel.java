/*
 * Keeps the repair trade screen's state across configuration changes: a CoinApi, the key used to
 * load the order, and the loaded order detail.
 */
package com.solnolix.app.magic.page.repair.trade;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.server.api.CoinApi;

import com.solnolix.app.base_lib.enums.TradeState;
import com.solnolix.app.magic.bo.response.RepairOrderDetail;

import app.util.Logger;
import app.util.LoggerFactory;

import app.format.Formatter;

public class RepairTradeViewModel extends ViewModel {
    public final Logger logger = LoggerFactory.create("RepairTradeModel").unmute();
    public final CoinApi repository = new CoinApi();
    /**
     * True makes loadOrder use tradeId; false makes it use resultId, which pay also reads.
     */
    public boolean loadByTradeId;
    public long resultId;
    public String tradeId;
    public final MutableLiveData<RepairOrderDetail> orderDetail = new MutableLiveData<>();

    public static class StatusLabel {
        public final int code;
        public final String label;

        /**
         * The label is derived from code through Formatter.labelOf.
         */
        public StatusLabel(String label, int code, TradeState repairTradeStatus) {
            this.code = code;
            this.label = Formatter.labelOf(code);
        }
    }
}
