package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;

import ia.f_2;
import ia.t_2;

public interface TradeReadyApi {
    /**
     * Needs both the category and the trade id, because the same trade id alone does not select
     * the check.
     */
    @f_2("/api/imagic/trade/check/ready")
    i8.h_2<HttpResult<Boolean>> checkTradeReady(@t_2("category") String category, @t_2("tradeId") String tradeId);
}
