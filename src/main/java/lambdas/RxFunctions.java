package lambdas;

import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.server.service.LoginService;

import app.camera.Functions;
import app.service.LoginStep;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Rx steps of the Alipay login and of the coin mall's payment request.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RxFunctions {
    private RxFunctions() {
    }

    /** The answer of /alipay/param to the signed auth info string AuthTask takes. */
    public static final Function aliAuthInfoMapper = Functions.UNWRAP;

    /** The answer of the pay-parameter request to its parameters. */
    public static final Function payParamMapper = Functions.UNWRAP;

    /**
     * The Alipay auth code to a server login: the token is kept by the login service, and its
     * expiry time (seconds) goes on.
     */
    public static final Function<String, Single<Long>> aliLoginMapper = new Function<String, Single<Long>>() {
        @Override
        public Single<Long> apply(String authCode) {
            LoginService service = LoginService.Holder.INSTANCE;
            Single<LoginToken> login = service.api.loginByAlipay(authCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(Functions.UNWRAP);
            Single<LoginToken> saved = login.doOnSuccess(new LoginStep(service, 3));
            return saved.map(token -> token.exp);
        }
    };

    /** End of the Alipay login; the activity closes through its login-type event. */
    public static final Consumer loginSuccess = new Consumer<Object>() {
        @Override
        public void accept(Object value) {
            LoginService.Holder.INSTANCE.logger.debugf("ali login success: %s", String.valueOf(value));
        }
    };
}
