package app.server.api;

import ca.g_2;
import ca.z_2;

import java.io.IOException;

import q9.e0_2;
import q9.x_2;

public class StreamUploadBody extends e0_2 {
    public final z_2 file;
    public final long size;
    public final String fileName;

    /**
     * size is fixed at construction and is the byte count handed to the sink, so it must match the
     * source.
     */
    public StreamUploadBody(CoinApi coinService, z_2 file, long size, String fileName) {
        this.file = file;
        this.size = size;
        this.fileName = fileName;
    }

    @Override
    public x_2 b() {
        return x_2.b(fileName);
    }

    @Override
    public void c(g_2 sink) throws IOException {
        sink.x(file, size);
    }

}
