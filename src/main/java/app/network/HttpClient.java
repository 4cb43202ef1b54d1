package app.network;

import java.util.concurrent.TimeUnit;

import http.Interceptor;
import http.OkHttpClient;

import util.HttpUtils;

public class HttpClient {
    /**
     * The holder delays creating the client until INSTANCE is first read. Class initialisation
     * runs once.
     */
    public static class ClientHolder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    public final OkHttpClient client;
    public String appId = null;
    public String channel = null;
    /**
     * Field initialisers run before the constructor body, so this exists when it is registered
     * below.
     */
    public final Interceptor interceptor = new ChannelInterceptor(this);

    private HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Reads, writes and whole calls are limited to 60 s; connecting is limited to 10 s.
        builder.readTimeout = HttpUtils.checkDuration("timeout", 60L, timeUnit);
        builder.writeTimeout = HttpUtils.checkDuration("timeout", 60L, timeUnit);
        builder.callTimeout = HttpUtils.checkDuration("timeout", 60L, timeUnit);
        builder.connectTimeout = HttpUtils.checkDuration("timeout", 10L, timeUnit);

        // app 超时提示
        builder.interceptors.add(TimeoutInterceptor.INSTANCE);
        // Registered at network level, so the headers are added to each network request.
        builder.networkInterceptors.add(interceptor);
        builder.retryOnConnectionFailure = true;
        client = new OkHttpClient(builder);
    }
}
