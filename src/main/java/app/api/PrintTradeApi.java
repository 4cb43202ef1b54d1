/*
 * Retrofit interface for print trades on general task results. It loads a trade by its string id,
 * previews a trade for a result id with a config body, and creates a paid trade for the same
 * inputs with the pay type in a header. It also loads a result by task id and result id. The
 * string type is always a query parameter, while the pay type travels as the paytype header.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.bo.request.PrintTradeConfig;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PrintTradeApi {

    @GET("/api/imagic/task/lc/general/get/trade/{tradeId}")
    Single<HttpResult<TradeResponseOfGeneral>> loadTrade(@Path("tradeId") String tradeId);

    @POST("/api/imagic/task/lc/general/build/trade/preview")
    Single<HttpResult<TradeResponseOfGeneral>> previewTrade(@Query("type") String type, @Query("resultId") long resultId, @Body PrintTradeConfig request);

    @POST("/api/imagic/task/lc/general/build/trade/pay")
    Single<HttpResult<PayResponse>> createTrade(@Query("type") String type, @Query("resultId") long resultId, @Header("paytype") CashPayType type2, @Body PrintTradeConfig request);

    @GET("/api/imagic/task/lc/general/get/result")
    Single<HttpResult<RltResponseOfGeneral>> loadResult(@Query("taskId") long taskId, @Query("resultId") long resultId);
}
