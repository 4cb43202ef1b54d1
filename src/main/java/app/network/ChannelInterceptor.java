/*
 * Adds channel and appid headers to each request that passes through when an app id is configured.
 * Both values are read from the shared HttpClient on every call, so later changes to those fields
 * take effect on the next request. A null or empty appId forwards the request untouched.
 */
package app.network;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ChannelInterceptor implements Interceptor {
    public final HttpClient config;

    public ChannelInterceptor(HttpClient config) {
        this.config = config;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String channel = config.channel;
        String appId = config.appId;
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        if (appId != null && appId.length() > 0) {
            // rebuild the request with the extra headers, keeping url, method, body and tags
            new LinkedHashMap<>();
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // add appends rather than replaces, so a request that already carries these names ends
            // up with both values.
            headersBuilder.add("channel", channel);
            headersBuilder.add("appid", appId);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers headers = headersBuilder.build();
            // The builder keeps the request's url, method, body and its own copy of the tags.
            request = request.newBuilder().headers(headers).build();
        }

        return realChain.proceed(request);
    }
}
