/*
 * Closes the wrapped input stream when run as an RxJava Action; every kind reaches the same
 * branch, and an IOException from close is thrown out of run to the caller.
 */
package app.license2;

import io.reactivex.rxjava3.functions.Action;

import java.io.IOException;
import java.io.InputStream;

public final class StreamCloser implements Action {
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
