/*
 * Caches the account by serialising it with the shared Gson instance; each call replaces the
 * previous entry.
 */
package app.storage;

import android.content.SharedPreferences;

import app.util.GsonHolder;

import com.solnolix.app.base_lib.bo.login.UserInfo;

/**
 * The cached account data, stored as JSON under "ua".
 */
public final class UserPreferences {
    public final SharedPreferences preferences;

    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void onUserInfo(UserInfo info) {
        // apply writes to disk asynchronously, so this returns without waiting for the write.
        preferences.edit().putString("ua", GsonHolder.GSON.toJson(info)).apply();
    }
}
