/*
 * Shows a camera screen once camera permission is held. It lists the backward-compatible cameras
 * into the shared LicenseCameraViewModel, then puts CameraLicenseFragment into the fragment
 * container. onCreate wires the listeners and the observer, then calls requestCameraAndShow. If
 * permission is missing, the request goes out, and onRequestPermissionsResult calls
 * requestCameraAndShow again when no result is a denial. The view model's cameraList and
 * cameraIndex are filled by findCameras before the fragment transaction is committed. Back presses
 * go to the fragment first when it implements BackPressHandler.
 */
package com.solnolix.app.magic.page.license.v3.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityLicenseCameraBinding;

import app.decoration.BackPressHandler;
import app.camera3.CameraSizeList;
import app.camera2.CameraLicenseFragment;
import app.click.ClickDispatcher;
import licensecamera.CameraBackClickListener;
import licensecamera.CameraListObserver;
import licensecamera.CameraUtils;
import app.model.LicenseCameraViewModel;
import app.util.ImmersiveBarUtils;
import app.util.Logger;
import app.util.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class LicenseCameraActivity extends AppCompatActivity {

    public final Logger logger = LoggerFactory.create("LicenseCameraActivity").unmute();
    public ActivityLicenseCameraBinding binding;
    public CameraManager cameraManager;
    public LicenseCameraViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and inflation so the inflated views use it.
        setTheme(R.style.solnolix_media_selector);
        super.onCreate(savedInstanceState);
        binding = ActivityLicenseCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent status bar, together with content that does not fit system windows, lets
        // the layout draw under the status bar.
        ImmersiveBarUtils.makeStatusBarTransparent(this);
        ImmersiveBarUtils.setContentFitsSystemWindows(this, false);
        // viewmodel
        this.viewModel = new ViewModelProvider(this).get(LicenseCameraViewModel.class);
        this.cameraManager = getSystemService(CameraManager.class);

        binding.navigationIcon.setOnClickListener(new CameraBackClickListener(this));
        binding.selectorBtnOk.setOnClickListener(new ClickDispatcher(this));
        // 监听 Camera 数据的变化
        viewModel.captureResult.observe(this, new CameraListObserver(this));
        // Called last, so the listeners and the captureResult observer are in place before the
        // fragment can be added.
        requestCameraAndShow();
    }

    public final void requestCameraAndShow() {
        // The request code 1001 used here is the only one onRequestPermissionsResult acts on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1001);
        } else {
            // has permission create the camera
            try {
                // findCameras runs first; if it throws, no transaction is begun and the container
                // stays empty.
                findCameras();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment camera2Fragment = new CameraLicenseFragment();
                camera2Fragment.setArguments(new Bundle());
                // replace rather than add, so a second successful call leaves one fragment, tagged
                // "camera", in the container.
                transaction.replace(R.id.fragment_container, camera2Fragment, "camera");
                transaction.commit();
            } catch (CameraAccessException ignore) {
                // camera not accessible, the fragment is not shown
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are left to the superclass.
        if (requestCode == 1001) {
            // A single denied entry returns without showing the camera. An empty grantResults
            // array skips the loop, and requestCameraAndShow then rechecks the permission and asks
            // again if it is still missing.
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                logger.debugf("permission[%d] grant result %d", i, grantResult);
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            requestCameraAndShow();
        }
    }

    /**
     * Queries every camera id and keeps those passing the capability check. Each kept camera is
     * labelled by lens facing. The collected list then replaces the view model's cameraList, with
     * the index set to the first entry.
     */
    public final void findCameras() throws CameraAccessException {
        CameraManager manager = cameraManager;
        int minAPILevel = CameraUtils.MIN_API_LEVEL;

        // keep only cameras that are backward compatible
        final List<CameraSizeList> outInfo = new ArrayList<>();
        {
            final String[] cameraIds = manager.getCameraIdList();
            for (final String cameraId : cameraIds) {
                final CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                // Cameras are skipped when CameraUtils.contains reports false for the
                // BACKWARD_COMPATIBLE capability in their capability list.
                if (!CameraUtils.contains(characteristics.get(
                        CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES),
                        CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE)) {
                    continue;
                }
                final int cameraFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                String camera;
                // Lens facing picks the label prefix; any other value falls to "Unknown".
                switch (cameraFacing) {
                    case CameraCharacteristics.LENS_FACING_BACK:
                        camera = "Back";
                        break;
                    case CameraCharacteristics.LENS_FACING_FRONT:
                        camera = "Front";
                        break;
                    case CameraCharacteristics.LENS_FACING_EXTERNAL:
                        camera = "External";
                        break;
                    default:
                        camera = "Unknown";
                }

                final StreamConfigurationMap map = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                map.getOutputFormats();
                // For a back camera with id "0" the label is "Back JPEG (0)". Each entry also
                // carries the id, ImageFormat.JPEG and the characteristics.
                outInfo.add(new CameraSizeList(String.format("%s JPEG (%s)", camera, cameraId), cameraId, ImageFormat.JPEG, characteristics));
            }
        }

        logger.debug("find camera count " + outInfo.size());
        LicenseCameraViewModel model = viewModel;
        // Clearing before addAll replaces the list, so repeated calls do not append duplicates.
        model.cameraList.clear();
        model.cameraList.addAll(outInfo);
        // With two cameras found the index is 0 (the first); with none it is -1.
        model.cameraIndex = outInfo.size() <= 0 ? -1 : 0;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home/up item is treated as a back press.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The fragment in the container gets the back press first. Only when it is not a
        // BackPressHandler, or its handler returns false, does the default back behaviour run.
        // This includes the case where permission was denied and no fragment exists.
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.fragment_container);
        boolean result = false;
        if (fragment instanceof BackPressHandler) {
            result = ((BackPressHandler) fragment).handleBackPressed();
        }
        if (!result) {
            super.onBackPressed();
        }
    }
}
