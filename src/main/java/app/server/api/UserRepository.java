/*
 * Reads the signed-in user's info either from a JSON string cached in UserPreferences under key
 * "ua" or from the account API. fetchUserInfo chains the request, RESPONSE_MAPPER, the secondary
 * scheduler, a switch to the Android main thread and UserAuthCallback, in that order.
 */
package app.server.api;

import app.api.AccountApi;
import app.camera.MediaCollection;
import app.service.ServiceProvider;
import app.storage.PreferenceStore;
import app.storage.UserPreferences;
import app.util.GsonHolder;
import app.welcome.UserAuthCallback;

import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.base_lib.server.service.LoginService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UserRepository {
    public final AccountApi api;
    public final UserPreferences prefs;

    public UserRepository() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.baseUrl("https://image.server.example");
        this.api = builder.build().create(AccountApi.class);
        this.prefs = PreferenceStore.Holder.INSTANCE.userPreferences;
    }

    /**
     * Returns null when nothing is cached or the JSON fails to parse; Gson gives null for a null
     * string and parse errors are swallowed.
     */
    public UserInfo getCachedUserInfo() {
        String ua = prefs.preferences.getString("ua", null);
        UserInfo userInfo = null;
        try {
            userInfo = GsonHolder.GSON.fromJson(ua, UserInfo.class);
        } catch (Exception ignore) {
        }
        return userInfo;
    }

    public Single<UserInfo> fetchUserInfo() {
        // observeOn comes before doOnSuccess, so UserAuthCallback runs on the main thread; the
        // Single stays cold until subscribed, and errors skip the callback.
        return api.getAccountData()
                .map(MediaCollection.RESPONSE_MAPPER)
                .subscribeOn(ServiceProvider.secondaryService)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new UserAuthCallback(this));
    }
}
