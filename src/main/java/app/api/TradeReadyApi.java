/*
 * Retrofit interface that asks whether a trade is ready, given its category and trade id, and
 * returns a boolean HTTP result in a Single.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TradeReadyApi {
    @GET("/api/imagic/trade/check/ready")
    Single<HttpResult<Boolean>> queryPayResult(@Query("category") String category, @Query("tradeId") String tradeId);
}
