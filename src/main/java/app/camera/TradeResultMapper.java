/*
 * Unwraps a trade response: HttpApiException.fromResult gives an error for a failed result, and
 * that error is thrown. Otherwise the result's data is returned.
 */
package app.camera;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;

import http.error.HttpApiException;
import io.reactivex.rxjava3.functions.Function;

/**
 * Takes the trade out of a response, or fails with the server's error.
 */
public final class TradeResultMapper implements Function<HttpResult<TradeResponseOfGeneral>, TradeResponseOfGeneral> {
    /**
     * The mapper keeps no state, so this one shared instance can be used by any number of chains.
     */
    public static final TradeResultMapper INSTANCE = new TradeResultMapper();

    @Override
    public TradeResponseOfGeneral apply(HttpResult<TradeResponseOfGeneral> result) throws HttpApiException {
        HttpApiException error = HttpApiException.fromResult(result);
        if (error != null) {
            throw error;
        }
        return result.getData();
    }
}
