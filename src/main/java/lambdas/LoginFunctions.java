package lambdas;

import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.server.service.LoginService;

import app.camera.Functions;
import app.service.LoginStep;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Rx steps of the WeChat login.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LoginFunctions {
    private LoginFunctions() {
    }

    /**
     * The code WeChat handed back to a server login: the token is kept by the login service, and
     * its expiry time (seconds) goes on.
     */
    public static final Function<String, Single<Long>> wxAuthMapper = new Function<String, Single<Long>>() {
        @Override
        public Single<Long> apply(String code) {
            LoginService service = LoginService.Holder.INSTANCE;
            Single<LoginToken> login = service.api.loginByWeChat(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(Functions.UNWRAP);
            Single<LoginToken> saved = login.doOnSuccess(new LoginStep(service, 3));
            return saved.map(token -> token.exp);
        }
    };

    /** End of the WeChat login; the activity closes through its login-type event. */
    public static final Consumer wxLoginSuccess = new Consumer<Object>() {
        @Override
        public void accept(Object value) {
            LoginService.Holder.INSTANCE.logger.debugf("wx login success: %s", String.valueOf(value));
        }
    };
}
