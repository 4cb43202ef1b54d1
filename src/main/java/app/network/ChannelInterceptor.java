package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.EmptyMap;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;

import util.HttpUtils;

import chain.RealInterceptorChain;

/**
 * Adds channel and appid headers to each request, but only when appId is non-empty.
 */
public final class ChannelInterceptor implements Interceptor {
    public final HttpClient config;

    public ChannelInterceptor(HttpClient config) {
        this.config = config;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Read on every request, so later changes to appId or channel apply to the following
        // calls.
        String channel = config.channel;
        String appId = config.appId;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        // A null or empty appId sends the request unchanged, and the channel is then dropped too.
        if (appId != null && appId.length() > 0) {
            // rebuild the request with the extra headers, keeping url, method, body and tags
            new LinkedHashMap<>();
            HttpUrl url = request.url;
            String method = request.method;
            RequestBody body = request.body;
            Map tags;
            if (request.tags.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = request.tags;
                tags = new LinkedHashMap<>(requestTags);
            }
            Headers.Builder headersBuilder = request.headers.newBuilder();
            headersBuilder.add("channel", channel);
            headersBuilder.add("appid", appId);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers headers = headersBuilder.build();
            byte[] emptyBytes = HttpUtils.EMPTY_BYTES;
            Map immutableTags;
            // The new request gets its own unmodifiable copy of the tags and does not share the
            // original map.
            if (tags.isEmpty()) {
                immutableTags = EmptyMap.INSTANCE;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            request = new Request(url, method, headers, body, immutableTags);
        }

        return realChain.proceed(request);
    }
}
