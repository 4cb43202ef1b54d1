package app.storage;

import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.base_lib.store.ConfigStore;

/**
 * Holds the app's preference stores. The user cache lives in the same preferences as the login
 * token, which the application start puts into the login service.
 */
public final class PreferenceStore {
    public final UserPreferences userPreferences;

    public PreferenceStore() {
        ConfigStore store = (ConfigStore) LoginService.InstanceHolder.INSTANCE.authInterceptor.store;
        this.userPreferences = new UserPreferences(store.preferences);
    }

    public static final class Holder {
        public static final PreferenceStore INSTANCE = new PreferenceStore();
    }
}
