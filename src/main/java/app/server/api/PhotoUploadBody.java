/*
 * OkHttp request body that streams a Source with the content type and byte length taken from a
 * MediaItem.
 */
package app.server.api;

import okio.BufferedSink;
import okio.Source;

import app.media2.MediaItem;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class PhotoUploadBody extends RequestBody {
    public final Source file;
    public final MediaItem info;

    public PhotoUploadBody(FaceApi copyNoClothesApi, Source source, MediaItem info) {
        this.file = source;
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
        // Copies exactly info.size bytes; a Source with fewer bytes ends in EOFException, and true
        // from isOneShot keeps OkHttp from writing it twice.
        sink.write(file, info.size);
    }

}
