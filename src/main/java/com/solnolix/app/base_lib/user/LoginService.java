/*
 * Keeps the current login token in memory, loads and saves it through a TokenStore, and builds the
 * HTTP client and UserRepo that the login calls use. Every request through that client passes the
 * auth interceptor, which adds the token as an "x-auth-token" header while one is set. The
 * constructor publishes the object into the static instance last, and getInstance waits until that
 * happens. setToken saves the new token and then tells every listener that is still reachable
 * whether a user is now logged in.
 */
package com.solnolix.app.base_lib.user;

import a8.l_2;

import android.os.SystemClock;

import com.solnolix.app.base_lib.bo.login.LoginToken;

import d4.e_2;

import d9.x_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import log.LoggerBuilder;
import log.TagLogger;

import p8.b0_2;
import p8.e0_2;
import p8.f0_2;
import p8.u_2;
import p8.v_2;
import p8.w_2;
import p8.z_2;

import q8.c_2;

import storage.AppInterceptor;
import storage.TokenStore;

import u8.g_2;

public class LoginService {
    public static volatile LoginService instance = null;
    public final TagLogger logger = LoggerBuilder.of("LoginService").build();
    public final z_2 httpClient;
    public final UserRepo userRepo;
    public LoginToken token;
    public final TokenStore tokenStore;
    // Adds the current login token as "x-auth-token" header to every request
    public final w_2 authInterceptor = new w_2() {
        @Override
        public f0_2 a(w_2.a_2 chain) throws IOException {
            // With no token, the request below is passed on unchanged.
            String token = LoginService.this.token != null ? LoginService.this.token.token : null;
            b0_2 request = ((g_2) chain).f;

            if (token != null) {
                e_2.j(request, "request");
                new LinkedHashMap<>();
                v_2 url = request.b;
                String method = request.c;
                e0_2 body = request.e;
                Map tags;
                // The request's tags are copied into a mutable map so the rebuilt request carries
                // the same tags.
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    Map requestTags = request.f;
                    e_2.i(requestTags, "$this$toMutableMap");
                    tags = new LinkedHashMap<>(requestTags);
                }
                // The header builder starts from a copy of the request's existing headers, so the
                // token is added alongside them.
                u_2.a_2 builder = request.d.c();
                builder.a("x-auth-token", token);


                u_2 headers = builder.c();
                byte[] emptyByteArray = c_2.a;
                Map tagsAdd;
                if (tags.isEmpty()) {
                    tagsAdd = l_2.a;
                } else {
                    tagsAdd = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    e_2.f(tagsAdd, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                // The request is rebuilt with the same url, method, body and tags, and only the
                // headers differ.
                if (url != null) {
                    request = new b0_2(url, method, headers, body, tagsAdd);
                } else {
                    throw new IllegalStateException("url == null".toString());
                }
            }
            // Proceeds with the rebuilt request, or with the original one when no token was set.
            return ((g_2) chain).b(request);
        }
    };
    /**
     * Listeners are held weakly so registering does not keep them alive, and cleared references
     * are skipped during notification.
     */
    public final ConcurrentHashMap<String, WeakReference<LoginStateListener>> listeners = new ConcurrentHashMap<>();

    /**
     * Polls every 100 ms until a constructor has run, so it blocks the calling thread and never
     * returns if no LoginService is ever created.
     */
    public static LoginService getInstance() {
        while (instance == null) {
            SystemClock.sleep(100);
        }
        return instance;
    }

    public LoginService(String baseUrl, TokenStore tokenStore) {
        this.tokenStore = tokenStore;
        // The saved token is restored at startup, so a user who logged in earlier stays logged in.
        token = tokenStore.load();
        final z_2.a_2 httpClientBuilder = new z_2.a_2();
        httpClientBuilder.d.add(BaseInterceptor.Holder.INSTANCE);
        httpClientBuilder.d.add(authInterceptor);
        httpClientBuilder.c.add(AppInterceptor.INSTANCE);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        e_2.j(timeUnit, "unit");
        // Three client timeouts are set to 60 seconds and one to 10 seconds.
        httpClientBuilder.t = c_2.b("timeout", 60, timeUnit);
        httpClientBuilder.u = c_2.b("timeout", 60, timeUnit);

        httpClientBuilder.r = c_2.b("timeout", 60, timeUnit);
        httpClientBuilder.s = c_2.b("timeout", 10, timeUnit);

        httpClientBuilder.f = true;


        httpClient = new z_2(httpClientBuilder);

        final x_2.b_2 b = new x_2.b_2();
        b.c(httpClient);
        b.d.add(f9.a_2.c());
        b.e.add(e9.g_2.b());
        b.a(baseUrl);
        userRepo = b.b().b(UserRepo.class);
        // Assigned last, so threads waiting in getInstance see an object whose client and userRepo
        // are already built.
        instance = this;
    }

    public boolean isTokenValid() {
        // A 5-second margin counts a token as expired slightly early: with exp 1000, the check at
        // time 995 gives 995 < 995, which is false. A null token uses exp 0 and is never valid.
        long expiresSeconds = (token != null ? token.exp : 0) - 5;
        return System.currentTimeMillis() / 1000 < expiresSeconds;
    }

    public final void setToken(LoginToken token) {
        this.token = token;
        // Saving happens before notification, so listeners that read the store see the new token;
        // a null token means logged out.
        tokenStore.save(token);
        for (WeakReference<LoginStateListener> value : listeners.values()) {
            LoginStateListener listener = value != null ? value.get() : null;
            if (listener == null) {
                continue;
            }
            // Each live listener receives true for a non-null token and false for null.
            listener.onLoginStateChanged(token != null);
        }
    }

    public interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
