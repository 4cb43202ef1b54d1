package app.camera2;

import reactive.core.i_2;

import java.io.File;

import v.j0_2;
import v.m0_2;

public class PhotoCaptureListener implements j0_2.l_2 {
    public PhotoCaptureListener(CameraLicenseFragment fragment, i_2 callback, File photoFile) {
        this.fragment = fragment;
        this.callback = callback;
        this.photoFile = photoFile;
    }

    @Override
    public void a(m0_2 error) {
        // Log the error, then pass the same error on. The callback must be a t8.a_2.a_3, or the
        // cast throws ClassCastException.
        fragment.logger.error("Photo capture failed: " + error.getMessage());
        ((t8.a_2.a_3) callback).a(error);
    }

    public final i_2 callback;

    public final CameraLicenseFragment fragment;
    public final File photoFile;
}
