/*
 * Builds the single OkHttpClient the app shares, with fixed timeouts, connection retries and three
 * interceptors. The host-override interceptor is inserted at position 0 so that it runs before the
 * timeout interceptor. ChannelInterceptor runs as a network interceptor and reads appId and
 * channel from this instance on each request.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpClient {
    public static class ClientHolder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    public final OkHttpClient client;
    public String appId = null;
    public String channel = null;
    /**
     * Field initializers run before the constructor body, so this field is already set when the
     * builder registers it below.
     */
    public final Interceptor interceptor = new ChannelInterceptor(this);

    private HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.readTimeout(60L, timeUnit);
        builder.writeTimeout(60L, timeUnit);
        // callTimeout bounds the whole call at 60 seconds, while the other three limit single
        // phases.
        builder.callTimeout(60L, timeUnit);
        builder.connectTimeout(10L, timeUnit);

        // app 超时提示
        builder.interceptors().add(TimeoutInterceptor.INSTANCE);
        builder.networkInterceptors().add(interceptor);
        builder.retryOnConnectionFailure(true);
        // The system property magic.server (a base URL such as http://127.0.0.1:8088) points every
        // request at another server, the stand-in in stubs/ say; without it the code's URLs stay.
        builder.interceptors().add(0, chain -> {
            Request request = chain.request();
            String server = System.getProperty("magic.server");
            HttpUrl base = server == null ? null : HttpUrl.parse(server);
            // A property that is unset, or that HttpUrl.parse cannot read, leaves base null, and
            // the request passes through unchanged.
            if (base == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
        client = builder.build();
    }
}
