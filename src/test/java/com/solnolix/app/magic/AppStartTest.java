/*
 * Checks that the manifest's Application is ImagicApplication and that its onCreate rebuilds the
 * login from the "login-token" string in the "base_config" preferences. restartWith stores that
 * string with commit, which writes before returning, and only then calls onCreate again, so the
 * restore reads the new value; the checks go through the LoginService singleton.
 */
package com.solnolix.app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ApplicationProvider;

import com.solnolix.app.base_lib.server.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's Application starts and restores the stored login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Application restartWith(String storedToken) {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("base_config", 0).edit().putString("login-token", storedToken).commit();
        app.onCreate();
        return app;
    }

    @Test
    public void startRestoresTheStoredToken() {
        Application app = restartWith("{\"token\":\"t-1\",\"exp\":4102444800}");
        assertTrue(app instanceof ImagicApplication);
        // Start-up also fixes the theme: the default night mode ends as MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        LoginService service = LoginService.InstanceHolder.INSTANCE;
        assertEquals("t-1", service.authInterceptor.token.token);
        assertTrue(service.isTokenValid());
        assertNotNull(service.userRepo);
    }

    @Test
    public void brokenOrEmptyTokenLeavesTheUserLoggedOut() {
        // Unparseable JSON, and JSON with an expiry but no token field, both leave the interceptor
        // without a token, and the service then reports no valid token.
        restartWith("{broken");
        assertNull(LoginService.InstanceHolder.INSTANCE.authInterceptor.token);
        restartWith("{\"exp\":4102444800}");
        assertNull(LoginService.InstanceHolder.INSTANCE.authInterceptor.token);
        assertFalse(LoginService.InstanceHolder.INSTANCE.isTokenValid());
    }
}
