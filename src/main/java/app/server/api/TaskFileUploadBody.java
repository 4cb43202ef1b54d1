package app.server.api;

import ca.g_2;
import ca.z_2;

import app.media2.MediaItem;

import java.io.IOException;

import q9.e0_2;
import q9.x_2;

/**
 * The body type comes from info.mimeType and the length written comes from info.size. Both are
 * read when the body is used.
 */
public class TaskFileUploadBody extends e0_2 {
    public final z_2 file;
    public final MediaItem info;

    public TaskFileUploadBody(MemberApi memberService, z_2 file, MediaItem info) {
        this.file = file;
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
