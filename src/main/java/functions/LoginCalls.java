package functions;

import com.solnolix.app.base_lib.server.service.LoginService;

import app.service.LoginStep;
import io.reactivex.rxjava3.core.Single;

/**
 * Login requests end here: the token the server answers is kept by the login service.
 */
public final class LoginCalls {
    private LoginCalls() {
    }

    public static <T> Single<T> wrap(LoginService service, int kind, Single<T> request) {
        return request.doOnSuccess(new LoginStep(service, kind));
    }
}
