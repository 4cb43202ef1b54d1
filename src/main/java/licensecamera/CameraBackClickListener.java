package licensecamera;

import android.view.View;

import com.solnolix.app.magic.page.license.v3.camera.LicenseCameraActivity;

/**
 * The camera screen's navigation icon: the same as the back key.
 */
public final class CameraBackClickListener implements View.OnClickListener {
    public final LicenseCameraActivity activity;

    public CameraBackClickListener(LicenseCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
