package app.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.camera3.CameraSizeList;
import app.camera3.LicenseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the ID-photo camera, shared by LicenseCameraActivity and its two fragments: the usable
 * cameras and the chosen one, whether the camera is set up, and the photo taken.
 */
public class LicenseCameraViewModel extends ViewModel {
    /**
     * The usable cameras, filled by LicenseCameraActivity.findCameras.
     */
    public final List<CameraSizeList> cameraList = new ArrayList<>();
    /**
     * Index of the chosen camera in cameraList, -1 when there is none.
     */
    public int cameraIndex = -1;
    /**
     * True once the camera provider is set up, until the camera fragment goes away.
     */
    public boolean ready = false;
    public final MutableLiveData<CameraSizeList> selectedCamera = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * The photo taken; null while the camera is shown.
     */
    public final MutableLiveData<LicenseItem> captureResult = new MutableLiveData<>();

    public CameraSizeList getSelectedCamera() {
        if (cameraIndex < 0 || cameraIndex >= cameraList.size()) {
            return null;
        }
        return cameraList.get(cameraIndex);
    }

    public void setCaptureResult(LicenseItem item) {
        captureResult.setValue(item);
    }
}
