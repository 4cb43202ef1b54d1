package app.camera;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;

import http.error.HttpApiException;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers of the general trade page.
 */
public final class TradeMappers {
    /**
     * The priced trade out of the preview response; a failed response is thrown as its error.
     */
    public static final Function<HttpResult<TradeResponseOfGeneral>, TradeResponseOfGeneral> tradePreviewMapper = result -> {
        HttpApiException error = HttpApiException.fromResult(result);
        if (error != null) {
            throw error;
        }
        return result.getData();
    };

    /**
     * A trade that reached the page (already posted into its live data) counts as updated.
     */
    public static final Function<TradeResponseOfGeneral, Boolean> tradeResultMapper = trade -> Boolean.TRUE;

    private TradeMappers() {
    }
}
