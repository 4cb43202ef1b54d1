/*
 * OkHttp request body that streams a Source with a length and MIME type given directly to the
 * constructor, and can be written only once.
 */
package app.server.api;

import okio.BufferedSink;
import okio.Source;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class StreamUploadBody extends RequestBody {
    public final Source file;
    public final long size;
    public final String mimeType;

    public StreamUploadBody(CoinApi coinService, Source file, long size, String mimeType) {
        this.file = file;
        this.size = size;
        this.mimeType = mimeType;
    }

    @Override
    public MediaType contentType() {
        // Null result for a malformed mimeType leaves the body without a content type.
        return MediaType.parse(mimeType);
    }

    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(file, size);
    }

}
