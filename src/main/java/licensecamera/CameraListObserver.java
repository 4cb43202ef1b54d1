/*
 * Keeps the camera screen's fragment container in step with the current photo item. Each change
 * shows the OK button only for a non-null item. A photo puts a CameraResultFragment in place, and
 * a null item puts a CameraLicenseFragment back while the result page shows.
 */
package licensecamera;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.camera2.CameraLicenseFragment;
import app.camera2.CameraResultFragment;
import app.camera3.LicenseItem;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.license.v3.camera.LicenseCameraActivity;

/**
 * Switches the camera screen between the camera and the photo taken: a photo shows the result
 * page and its confirm button, none (retake) brings the camera back.
 */
public final class CameraListObserver implements Observer<LicenseItem> {
    public final LicenseCameraActivity activity;

    public CameraListObserver(LicenseCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LicenseItem item) {
        // The current fragment is read first so that a repeated value does not replace a page
        // already shown. For example, a second non-null item while the result page shows changes
        // only the button.
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        activity.binding.selectorBtnOk.setVisibility(item != null ? View.VISIBLE : View.GONE);
        if (item != null) {
            if (!(current instanceof CameraResultFragment)) {
                Fragment fragment = new CameraResultFragment();
                fragment.setArguments(new Bundle());
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment, "result")
                        .commit();
            }
        } else if (current instanceof CameraResultFragment) {
            // Reached only while the result page is shown. A null item with any other fragment in
            // the container leaves the container as it is.
            Fragment fragment = new CameraLicenseFragment();
            fragment.setArguments(new Bundle());
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, "camera")
                    .commit();
        }
    }
}
