/*
 * Retrofit interface for buying a coin bag: it posts the bag as the request body, sends the cash
 * pay type in the paytype header, and returns the pay parameters in a Single.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.bo.CoinBag;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CoinBagApi {
    @POST("/api/imagic/coin/mall/pay/for/bag")
    Single<HttpResult<PayResponse>> requestPayParam(@Header("paytype") CashPayType type, @Body CoinBag request);
}
