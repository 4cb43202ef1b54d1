package app.login;

import com.solnolix.app.base_lib.server.service.LoginService;

import io.reactivex.rxjava3.functions.Action;

/**
 * Clears the login token when a logout request ends, whether it succeeded, failed or was
 * disposed; the login listeners are told the user is logged out.
 */
public final class LogoutAction implements Action {
    public final LoginService loginService;
    public final int kind;

    public LogoutAction(LoginService loginService, int kind) {
        this.loginService = loginService;
        this.kind = kind;
    }

    @Override
    public void run() {
        loginService.updateLoginToken(null);
    }
}
