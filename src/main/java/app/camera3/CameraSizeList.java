/*
 * Builds the output sizes for one camera from its characteristics. Each size the stream
 * configuration map reports for the given output class becomes an orientation-free Resolution, and
 * SizeAreaComparator sorts them so the largest area comes first.
 */
package app.camera3;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraSizeList {
    public final CameraCharacteristics characteristics;
    public final List<Resolution> sizes;

    public CameraSizeList(
            String cameraId,
            String physicalCameraId,
            int outputClass,
            CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
        StreamConfigurationMap streamConfigurationMap = characteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] rawSizes = streamConfigurationMap.getOutputSizes(outputClass);
        List<Resolution> sizesList = new ArrayList<>();
        for (Size size : rawSizes) {
            sizesList.add(new app.camera3.Resolution(size.getWidth(), size.getHeight()));
        }
        // The list is sorted before it is stored, so every reader of sizes finds the biggest size
        // at index 0.
        Collections.sort(sizesList, SizeAreaComparator.INSTANCE);
        this.sizes = sizesList;
    }
}
