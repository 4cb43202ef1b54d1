package launch;

import com.solnolix.app.base_lib.bo.login.LoginToken;

import io.reactivex.rxjava3.functions.Function;

/**
 * A saved refreshed token means the user is logged in.
 */
public final class LoginResultMapper implements Function<LoginToken, Boolean> {
    public static final LoginResultMapper INSTANCE = new LoginResultMapper();

    @Override
    public Boolean apply(LoginToken token) {
        return token.token != null;
    }
}
