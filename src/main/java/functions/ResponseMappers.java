package functions;

import com.solnolix.app.base_lib.bo.http.HttpResult;

import app.camera.Functions;
import http.error.HttpApiException;
import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers of the server's HttpResult answers.
 */
@SuppressWarnings("rawtypes")
public final class ResponseMappers {
    private ResponseMappers() {
    }

    /** HttpResult of a login to its LoginToken, failing on a non-zero code. */
    public static final Function UNWRAP_LOGIN = Functions.UNWRAP;

    /** Fails on a non-zero code, else hands the HttpResult itself on. */
    public static final Function UNWRAP_CHECK = new Function<HttpResult, HttpResult>() {
        @Override
        public HttpResult apply(HttpResult result) throws Exception {
            HttpApiException error = HttpApiException.fromResult(result);
            if (error != null) {
                throw error;
            }
            return result;
        }
    };
}
