package app.server.api;

import ca.g_2;
import ca.z_2;

import app.media2.MediaItem;

import java.io.IOException;

import q9.e0_2;
import q9.x_2;

/**
 * The content type and length both come from the MediaItem. file is read only when c() writes the
 * body.
 */
public class PhotoUploadBody extends e0_2 {
    public final z_2 file;
    public final MediaItem info;

    public PhotoUploadBody(FaceApi copyNoClothesApi, z_2 source, MediaItem info) {
        this.file = source;
        this.info = info;
    }

    @Override
    public x_2 b() {
        return x_2.b(info.mimeType);
    }

    @Override
    public void c(g_2 sink) throws IOException {
        sink.x(file, info.size);
    }

}
