package app.camera;

import androidx.camera.core.ImageCapture;

import app.camera2.CameraLicenseFragment;
import app.camera2.PhotoCaptureListener;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.util.Date;

/**
 * Takes one photo with the camera fragment's ImageCapture into a new JPEG file of the cache
 * folder (named by the time taken); the file is emitted once saved.
 */
public final class AsyncResultSource implements SingleOnSubscribe<File> {
    public final CameraLicenseFragment fragment;
    public final ImageCapture imageCapture;

    public AsyncResultSource(CameraLicenseFragment fragment, ImageCapture imageCapture) {
        this.fragment = fragment;
        this.imageCapture = imageCapture;
    }

    @Override
    public void subscribe(SingleEmitter<File> emitter) {
        File dir = new File(fragment.requireContext().getCacheDir(), "license");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File photoFile = new File(dir, fragment.dateFormat.format(new Date()) + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        imageCapture.takePicture(options, fragment.cameraExecutor,
                new PhotoCaptureListener(fragment, emitter, photoFile));
    }
}
