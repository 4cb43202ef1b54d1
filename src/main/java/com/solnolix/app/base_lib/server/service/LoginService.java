/*
 * Holds the app-wide login session. It builds an OkHttp client from the shared HttpClient and adds
 * a network interceptor that attaches the current token to requests. It also checks token validity
 * against the expiry and keeps weakly held listeners that hear of token changes. updateLoginToken
 * swaps the token in this order: it updates the interceptor's in-memory copy, stores the token as
 * JSON under "login-token", then notifies listeners. Holder classes share one instance.
 */
package com.solnolix.app.base_lib.server.service;

import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.server.repo.UserRepo;
import com.solnolix.app.base_lib.store.ConfigStore;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import app.network.HttpClient;
import storage.KeyValueStore;
import app.util.GsonHolder;
import app.util.Logger;
import app.util.LoggerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginService {

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, when InstanceHolder is first
     * used.
     */
    public static class InstanceHolder {
        public static final LoginService INSTANCE = new LoginService();
    }

    /**
     * The same instance under the names the login screens use.
     */
    public static class Holder {
        public static final LoginService INSTANCE = InstanceHolder.INSTANCE;
        public static final LoginService instance = INSTANCE;
    }

    public final Logger logger = LoggerFactory.create(LoginService.class.getSimpleName()).unmute();
    /**
     * Keyed by a caller-chosen string, so registering again under the same key replaces the old
     * entry. The weak references mean the service does not keep listeners alive.
     */
    public final ConcurrentHashMap<String, WeakReference<LoginStateListener>> listeners =
            new ConcurrentHashMap<>();
    public final AuthInterceptor authInterceptor;
    public final OkHttpClient okHttpClient;
    public UserRepo userRepo;
    /**
     * The same repository as userRepo, under the names its callers use; set with it.
     */
    public UserRepo api;
    public UserRepo loginApi;
    /**
     * The same map as listeners, under the name the home screen uses.
     */
    public final ConcurrentHashMap<String, WeakReference<LoginStateListener>> observers = listeners;

    public LoginService() {

        authInterceptor = new AuthInterceptor();

        // newBuilder shares the base client's connection pool and settings. Added as a network
        // interceptor, authInterceptor runs on each network request, including redirects.
        okHttpClient = HttpClient.ClientHolder.INSTANCE.client.newBuilder()
                .addNetworkInterceptor(authInterceptor)
                .build();
    }

    /**
     * Logged in means holding a token that has not expired.
     */
    public boolean isLogin() {
        return isTokenValid();
    }

    /**
     * Treats a token as expired 5 seconds early. Example: at 1000 s with exp 1004, earlyExpire is
     * 1005, so the check fails. With no token, exp is 0 and the result is false. Reading the
     * volatile field once into a local keeps a concurrent swap from splitting the check.
     */
    public boolean isTokenValid() {
        long earlyExpire = System.currentTimeMillis() / 1000 + 5;
        LoginToken token = authInterceptor.token;
        long exp = token == null ? 0 : token.exp;
        return exp > earlyExpire;
    }

    /**
     * Passing null logs out: the interceptor stops adding the header, Gson stores the string
     * "null", and listeners receive false.
     */
    public final void updateLoginToken(LoginToken loginToken) {
        // Set first, so that listeners notified below, and requests sent meanwhile, already see
        // the new token.
        authInterceptor.token = loginToken;
        ((ConfigStore) authInterceptor.store).preferences.edit()
                .putString("login-token", GsonHolder.GSON.toJson(loginToken))
                .apply();
        for (WeakReference<LoginStateListener> reference : listeners.values()) {
            // Entries whose listener has been collected are skipped but stay in the map.
            LoginStateListener listener = reference == null ? null : reference.get();
            if (listener != null) {
                // Passes true for any non-null token, even one that has already expired.
                listener.onLoginStateChanged(loginToken != null);
            }
        }
    }

    /**
     * Called on the thread running updateLoginToken: true when a token was set, false when it was
     * cleared.
     */
    public interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }

    /**
     * Keeps the current token in a volatile field, so network threads see updates from
     * updateLoginToken without locking.
     */
    public static class AuthInterceptor implements Interceptor {

        /**
         * updateLoginToken casts this to ConfigStore to reach its preferences, so it must be a
         * ConfigStore by then.
         */
        public KeyValueStore store;

        public volatile LoginToken token;

        // 有登录令牌时为请求附加 x-auth-token 请求头
        @Override
        public Response intercept(Chain chain) throws IOException {
            // One read of the volatile field, so the check and the header use the same token.
            LoginToken current = token;
            String token_ = current != null ? current.token : null;
            Request request = chain.request();
            // Expiry is not checked here; any non-empty token is attached.
            if (token_ != null && token_.length() > 0) {
                Request.Builder builder = request.newBuilder();
                // addHeader appends, so any x-auth-token already on the request is kept alongside
                // this one.
                builder.addHeader("x-auth-token", token_);
                request = builder.build();
            }
            return chain.proceed(request);
        }
    }

}
