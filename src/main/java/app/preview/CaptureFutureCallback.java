/*
 * Listener for the outcome of the capture wait. Either outcome clears preview.e. A failure also
 * removes each capture listener held in the shared list from the session and then empties the
 * list.
 */
package app.preview;

import androidx.camera.view.PreviewStreamStateObserver;

import app.capture.CameraSpecInternal;
import app.capture.CaptureListener;
import app.future.FutureListener;
import app.lens.CameraSpec;

import java.util.List;

public class CaptureFutureCallback implements FutureListener {

    public final PreviewStreamStateObserver preview;
    public final List<CaptureListener> captures;
    public final CameraSpec session;

    @Override
    public void onSuccess(Object result) {
        preview.e = null;
    }

    @Override
    public void onFailure(Throwable t) {
        preview.e = null;
        if (!captures.isEmpty()) {
            for (CaptureListener capture : captures) {
                ((CameraSpecInternal) session).removeCaptureCallback(capture);
            }
            // The list is emptied only after every listener in it has been removed from the
            // session.
            captures.clear();
        }
    }

    public CaptureFutureCallback(PreviewStreamStateObserver preview, List<CaptureListener> captures, CameraSpec session) {
        this.preview = preview;
        this.captures = captures;
        this.session = session;
    }
}
