package app.camera;

import com.solnolix.app.base_lib.bo.http.HttpResult;

import http.error.HttpApiException;

import io.reactivex.rxjava3.functions.Function;

/**
 * Unwraps an upload response: a failed result is thrown as its HttpApiException, a successful one
 * yields its data.
 */
public final class UploadResultMapper implements Function<HttpResult<Object>, Object> {
    public static final UploadResultMapper INSTANCE = new UploadResultMapper();

    @Override
    public Object apply(HttpResult<Object> result) throws Exception {
        HttpApiException error = HttpApiException.fromResult(result);
        if (error != null) {
            throw error;
        }
        return result.getData();
    }
}
