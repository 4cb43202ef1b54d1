/*
 * Downloads a URL with a blocking GET on the app's shared OkHttp client and copies the response
 * body into the caller's stream. WebSocket schemes are first rewritten to their HTTP equivalents,
 * and any status outside 200–299 raises IOException. The caller's stream is written to but neither
 * flushed nor closed.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import app.network.HttpClient;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import okio.BufferedSource;

public class UrlDownloader {
    public static void download(String url, OutputStream os) throws IOException {
        Request.Builder builder = new Request.Builder();
        // websocket 地址按 http(s) 地址下载
        if (StringsKt.startsWith(url, "ws:", true)) {
            StringBuilder sb = new StringBuilder();
            String substring = url.substring("ws:".length());
            sb.append("http:");
            sb.append(substring);
            url = sb.toString();
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            StringBuilder sb = new StringBuilder();
            String substring = url.substring("wss:".length());
            sb.append("https:");
            sb.append(substring);
            url = sb.toString();
        }
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse$okhttp(null, url);
        builder.url(urlBuilder.build());
        builder.method("GET", null);
        Request request = builder.build();

        OkHttpClient okHttpClient = HttpClient.ClientHolder.INSTANCE.client;
        // Throws NullPointerException if the shared client has not been set up yet.
        Objects.requireNonNull(okHttpClient);
        // Runs synchronously on the calling thread, so on Android this must be called off the main
        // thread.
        Response response = new RealCall(okHttpClient, request, false).execute();
        if (!response.isSuccessful()) {
            // The status code can still be read after close, so the message can include it.
            response.close();
            throw new IOException("download fail, code: " + response.code());
        }
        ResponseBody body = response.body();
        Objects.requireNonNull(body);
        BufferedSource source = body.source();
        // Closing this stream also closes the body's source.
        try (InputStream is = source.inputStream()) {
            byte[] buf = new byte[1024 * 5];
            int len;
            // Copies in 5 KB chunks until read returns -1 at the end of the stream.
            while ((len = is.read(buf)) >= 0) {
                os.write(buf, 0, len);
            }
        }
    }
}
