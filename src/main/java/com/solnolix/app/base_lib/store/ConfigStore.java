/*
 * Backs a key-value store with the app-private shared preferences file named "base_config", opened
 * once in the constructor; the logger and preferences are exposed as public fields.
 */
package com.solnolix.app.base_lib.store;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import storage.KeyValueStore;

import app.util.LoggerFactory;
import app.util.Logger;

public class ConfigStore implements KeyValueStore {
    public static final Logger logger = LoggerFactory.create("ConfigStore");
    public final SharedPreferences preferences;

    public ConfigStore(Application application) {
        this.preferences = application.getSharedPreferences("base_config", Context.MODE_PRIVATE);
    }
}
