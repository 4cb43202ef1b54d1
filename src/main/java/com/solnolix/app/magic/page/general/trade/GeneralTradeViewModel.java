package com.solnolix.app.magic.page.general.trade;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.format.Formatter;
import app.server.api.OrderApi;
import app.util.Logger;
import app.util.LoggerFactory;

import com.solnolix.app.magic.bo.response.AddressInfo;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;

/**
 * State of the trade page. In preview mode addressId holds the task type and updateTime the
 * result id (the names the page uses); in load mode orderId holds the trade id.
 */
public class GeneralTradeViewModel extends ViewModel {
    public final Logger logger = LoggerFactory.create("GeneralTradeModel").unmute();
    public final OrderApi repository = new OrderApi();
    public final MutableLiveData<TradeLoadState> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<TradeResponseOfGeneral> tradeResultLiveData = new MutableLiveData<>();

    public String orderId;
    public String addressId;
    public long updateTime;
    public int quantity;
    public AddressInfo addressInfo;

    /**
     * One print copy more or less. The count does not go below zero (no prints); returns whether
     * it changed, so the caller re-prices the trade only then.
     */
    public boolean adjustQuantity(boolean add) {
        if (add) {
            quantity++;
            return true;
        }
        if (quantity > 0) {
            quantity--;
            return true;
        }
        return false;
    }

    /**
     * What the pay dialog shows: the trade's title as label, the cash to pay (in fen) as code and
     * as yuan text.
     */
    public static class TradeOption {
        public final String label;
        public final int code;
        public final String text;

        public TradeOption(String label, int code) {
            this.label = label;
            this.code = code;
            this.text = Formatter.formatAmount(code);
        }
    }
}
