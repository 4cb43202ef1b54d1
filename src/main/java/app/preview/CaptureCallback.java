/*
 * Capture listener that resolves one pending completer. When a capture completes, it completes the
 * completer with null and then unregisters itself from the session it was added to. TaskDispatcher
 * kind 0 creates it and registers it.
 */
package app.preview;

import androidx.camera.view.PreviewStreamStateObserver;

import app.capture.CameraSpecInternal;
import app.capture.CaptureListener;
import app.capture.CaptureOutcome;
import app.concurrent.FutureBridge;
import app.lens.CameraSpec;

public class CaptureCallback extends CaptureListener {
    public final FutureBridge.Completer callback;
    public final CameraSpec session;


    @Override
    public void onCaptureCompleted(CaptureOutcome captureResult) {
        callback.complete(null);
        ((CameraSpecInternal) session).removeCaptureCallback(this);
    }

    public CaptureCallback(PreviewStreamStateObserver preview, FutureBridge.Completer callback, CameraSpec session) {
        this.callback = callback;
        this.session = session;
    }
}
