package app.service;

import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.server.service.LoginService;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The steps a login request runs through the login service; kind picks the step:
 * 0, 3, 6 keep the new token; 1, 7 log the failure; 2, 8 turn the kept token into "logged in";
 * 4 turns a failed refresh into "not logged in"; 5 drops the token (logout).
 */
public final class LoginStep implements Consumer, Function, Action {
    public final LoginService service;
    public final int kind;

    public LoginStep(LoginService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 1:
            case 7:
                service.logger.errorWithCause((Throwable) o, "login fail");
                break;
            default:
                service.updateLoginToken((LoginToken) o);
                break;
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 4:
                service.logger.errorWithCause((Throwable) o, "refresh token fail");
                return Boolean.FALSE;
            default:
                return o != null;
        }
    }

    @Override
    public void run() {
        service.updateLoginToken(null);
    }
}
