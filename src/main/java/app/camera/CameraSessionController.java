/*
 * Declares what a camera capture session wrapper offers. Callers submit burst or repeating
 * CaptureRequests with camera2 capture callbacks, stop or abort them, and close or release the
 * session with a reason string. It also exposes its CameraDevice, its state callback and its
 * configuration. The nested StateCallback passes the session back with each lifecycle event, and
 * because every hook is empty a subclass overrides only the events it cares about.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

public interface CameraSessionController {

    int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback)
            throws CameraAccessException;

    int setRepeatingRequest(
            CaptureRequest request,
            CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException;

    /**
     * Unlike stopAllRepeating and abortCaptures, this declares no CameraAccessException, so
     * callers need not catch one here.
     */
    void stopRepeating();

    void stopAllRepeating() throws CameraAccessException;

    void abortCaptures() throws CameraAccessException;

    void close();

    g5.a_2<Void> releaseAsync(String reason);

    CameraDevice getDevice();

    CameraSessionController.StateCallback getStateCallback();

    q.g_2 getConfiguration();

    /**
     * Session state callbacks; every method does nothing unless overridden.
     */
    abstract class StateCallback {
        public void onConfigured(CameraSessionController session) {
        }

        public void onConfigureFailed(CameraSessionController session) {
        }

        public void onReady(CameraSessionController session) {
        }

        public void onActive(CameraSessionController session) {
        }

        public void onCaptureQueueEmpty(CameraSessionController session) {
        }

        public void onSessionEnded(CameraSessionController session) {
        }

        public void onSurfacePrepared(CameraSessionController session, Surface surface) {
        }

        public void onClosed(CameraSessionController session) {
        }
    }
}
