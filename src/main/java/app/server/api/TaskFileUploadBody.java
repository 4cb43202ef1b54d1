/*
 * One-shot OkHttp request body that streams info.size bytes from a Source, typed by info.mimeType.
 */
package app.server.api;

import okio.BufferedSink;
import okio.Source;

import app.media2.MediaItem;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class TaskFileUploadBody extends RequestBody {
    public final Source file;
    public final MediaItem info;

    public TaskFileUploadBody(MemberApi memberService, Source file, MediaItem info) {
        this.file = file;
        this.info = info;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(info.mimeType);
    }

    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A Source holding fewer than info.size bytes makes this throw EOFException mid-request.
        sink.write(file, info.size);
    }

}
