/*
 * Sets up app-wide state when the process starts. It first works out the status bar height and
 * stores it in ScreenMetrics. It then wires the login stack: the ConfigStore goes into the login
 * service's auth interceptor, and a login token saved in preferences is restored into that
 * interceptor. Next it builds a Retrofit UserRepo on the login service's own OkHttp client. Last,
 * it creates the WXCenter held by ThirdAbility.
 */
package app.init;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.network.HttpClient;
import app.third.ThirdAbility;
import app.util.GsonHolder;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.server.repo.UserRepo;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.base_lib.store.ConfigStore;
import com.solnolix.app.base_lib.third.wx.WXCenter;


import display.ScreenMetrics;

import java.lang.reflect.Field;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Resources res = this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Integer statusBarHeight = null;
        // getIdentifier returns 0 when no such resource exists, so only a positive id is used.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        // Fall back to the hidden framework dimension when the public lookup fails
        if (statusBarHeight == null) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                Field field = clazz.getField("status_bar_height");
                field.setAccessible(true);
                // The static field's value is the resource id, read through its string form. Any
                // failure here is only printed and leaves the height null for the next fallback.
                statusBarHeight = res.getDimensionPixelSize(Integer.parseInt(field.get(object).toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (statusBarHeight == null) {
            // The last fallback is 20dp converted to pixels, so a density of 3.0 gives 60 px.
            statusBarHeight = (int) (20 * res.getDisplayMetrics().density);
        }
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        ScreenMetrics.statusBarHeight = statusBarHeight;

        ConfigStore configStore = new ConfigStore(this);
        HttpClient httpClient = HttpClient.ClientHolder.INSTANCE;
        httpClient.appId = "YOUR_API_APP_ID";
        httpClient.channel = "official";
        LoginService loginService = LoginService.InstanceHolder.INSTANCE;
        LoginService.AuthInterceptor tokenHolder = loginService.authInterceptor;
        tokenHolder.store = configStore;

        LoginToken token = null;
        // A missing key yields null, which Gson parses to null. The null check below then treats
        // it like a token object without a token string.
        String tokenJson = configStore.preferences.getString("login-token", null);
        try {
            LoginToken parsed = GsonHolder.GSON.fromJson(tokenJson, LoginToken.class);
            if (parsed != null && parsed.token != null) {
                token = parsed;
            }
        } catch (Exception e) {
            // Malformed JSON is logged and the token stays null, so the interceptor starts logged
            // out.
            ConfigStore.logger.errorf("parse token fail");
        }
        tokenHolder.token = token;

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(loginService.okHttpClient);
        // Converters and call adapters are added through the builder's live lists. The Gson
        // converter maps response bodies, and the RxJava3 adapter lets UserRepo methods return Rx
        // types.
        builder.converterFactories().add(GsonConverterFactory.create());
        builder.callAdapterFactories().add(RxJava3CallAdapterFactory.create());
        builder.baseUrl("https://image.example");
        // The same UserRepo proxy is assigned to all three service fields.
        loginService.userRepo = builder.build().create(UserRepo.class);
        loginService.api = loginService.userRepo;
        loginService.loginApi = loginService.userRepo;

        ThirdAbility.wxCenter = new WXCenter(this, "YOUR_WX_APP_ID");
    }
}
