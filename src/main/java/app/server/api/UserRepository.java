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

import ea.w_2;

public class UserRepository {
    public final AccountApi api;
    public final UserPreferences prefs;

    public UserRepository() {
        w_2.b_2 builder = new w_2.b_2();
        builder.c(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        ga.a_2 converterFactory = ga.a_2.c();
        builder.d.add(converterFactory);
        fa.g_2 callAdapterFactory = fa.g_2.b();
        builder.e.add(callAdapterFactory);
        builder.a("https://image.server.example");
        this.api = builder.b().b(AccountApi.class);
        // prefs comes from the shared PreferenceStore holder, so every repository reads the same
        // stored "ua" entry.
        this.prefs = PreferenceStore.Holder.INSTANCE.userPreferences;
    }

    /**
     * Returns null when no "ua" entry is stored or when its JSON fails to parse. Parse errors are
     * swallowed.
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

    /**
     * The order matters: the response mapper runs before the service and scheduler calls.
     * UserAuthCallback, which receives this repository, is attached last.
     */
    public i8.h_2<UserInfo> fetchUserInfo() {
        return api.getAccountData()
                .k(MediaCollection.RESPONSE_MAPPER)
                .o(ServiceProvider.secondaryService)
                .l(j8.a_2.a())
                .g(new UserAuthCallback(this));
    }
}
