package lambdas;

import com.solnolix.app.base_lib.server.service.LoginService;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx steps about the signed-in user.
 */
public final class UserFunctions {
    private UserFunctions() {
    }

    /** After a login: whether the login service now holds a valid token. */
    public static final Function<Object, Boolean> userMapper = new Function<Object, Boolean>() {
        @Override
        public Boolean apply(Object value) {
            return LoginService.Holder.INSTANCE.isTokenValid();
        }
    };
}
