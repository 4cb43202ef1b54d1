/*
 * Maps the token refresh response to its LoginToken. HttpApiException.fromResult decides whether
 * the result is an error, and a non-null error is thrown, so the Rx chain fails instead of passing
 * data on.
 */
package launch;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.login.LoginToken;

import http.error.HttpApiException;

import io.reactivex.rxjava3.functions.Function;

/**
 * Unwraps the token refresh response; a failed result is thrown.
 */
public final class TokenRefreshMapper implements Function<HttpResult<LoginToken>, LoginToken> {
    public static final TokenRefreshMapper INSTANCE = new TokenRefreshMapper();

    @Override
    public LoginToken apply(HttpResult<LoginToken> result) throws Exception {
        HttpApiException error = HttpApiException.fromResult(result);
        if (error != null) {
            throw error;
        }
        return result.getData();
    }
}
