package app.license2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Closes the stream when run. Every kind does the same, and an IOException propagates to the
 * caller.
 */
public final class StreamCloser implements m8.a_2 {
    public final int kind;
    public final InputStream stream;

    @Override
    public final void run() throws IOException {
        switch (kind) {
            case 0:
            default: {
                stream.close();
                break;
            }
        }
    }

    public StreamCloser(InputStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }
}
