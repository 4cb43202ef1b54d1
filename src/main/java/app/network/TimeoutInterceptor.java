/*
 * Turns a socket timeout anywhere further down the chain into a plain IOException with a timeout
 * message meant for users; other exceptions pass through unchanged.
 */
package app.network;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TimeoutInterceptor implements Interceptor {
    public static final TimeoutInterceptor INSTANCE = new TimeoutInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request request = chain.request();
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            // The message means that the network connection timed out. The new exception has no
            // cause attached, so the original timeout details do not reach callers.
            throw new IOException("网络连接超时");
        }
    }
}
