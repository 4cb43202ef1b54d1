/*
 * Bridges ImageCapture's file-save callbacks to an RxJava SingleEmitter: a failure is logged
 * through the fragment's logger and emitted as the error, and a save emits the file passed to the
 * constructor.
 */
package app.camera2;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.File;


public class PhotoCaptureListener implements ImageCapture.OnImageSavedCallback {
    public PhotoCaptureListener(CameraLicenseFragment fragment, SingleEmitter<File> callback, File photoFile) {
        this.fragment = fragment;
        this.callback = callback;
        this.photoFile = photoFile;
    }

    @Override
    public void onError(@NonNull ImageCaptureException error) {
        fragment.logger.error("Photo capture failed: " + error.getMessage());
        callback.onError(error);
    }

    /**
     * The photo is in photoFile now; it goes on to the capture's subscriber.
     */
    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        // outputFileResults is not read; subscribers get the same File object given at
        // construction.
        callback.onSuccess(photoFile);
    }

    public final SingleEmitter<File> callback;

    public final CameraLicenseFragment fragment;
    public final File photoFile;
}
