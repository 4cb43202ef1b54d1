package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.bo.request.PrintTradeConfig;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;

import ia.a_2;
import ia.f_2;
import ia.i_2;
import ia.o_2;
import ia.s_2;
import ia.t_2;

public interface PrintTradeApi {

    /**
     * The tradeId goes into the path, so it must be a non-empty path segment.
     */
    @f_2("/api/imagic/task/lc/general/get/trade/{tradeId}")
    i8.h_2<HttpResult<TradeResponseOfGeneral>> getTrade(@s_2("tradeId") String tradeId);

    /**
     * Preview and pay take the same type, resultId and config. Keep them equal so the paid trade
     * matches the preview.
     */
    @o_2("/api/imagic/task/lc/general/build/trade/preview")
    i8.h_2<HttpResult<TradeResponseOfGeneral>> buildPreviewTrade(@t_2("type") String type, @t_2("resultId") long resultId, @a_2 PrintTradeConfig request);

    @o_2("/api/imagic/task/lc/general/build/trade/pay")
    i8.h_2<HttpResult<PayResponse>> payTrade(@t_2("type") String type, @t_2("resultId") long resultId, @i_2("paytype") CashPayType type2, @a_2 PrintTradeConfig request);

    /**
     * Needs both the task id and the result id; either alone is not enough.
     */
    @f_2("/api/imagic/task/lc/general/get/result")
    i8.h_2<HttpResult<RltResponseOfGeneral>> getTradeResult(@t_2("taskId") long taskId, @t_2("resultId") long resultId);
}
