package app.network;

import java.io.IOException;
import java.net.SocketTimeoutException;

import http.Interceptor;
import http.Request;
import http.Response;

import chain.RealInterceptorChain;

public final class TimeoutInterceptor implements Interceptor {
    public static final TimeoutInterceptor INSTANCE = new TimeoutInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request request = ((RealInterceptorChain) chain).request;
            return ((RealInterceptorChain) chain).proceed(request);
        } catch (SocketTimeoutException e) {
            throw new IOException("网络连接超时");
        }
    }
}
