/*
 * Runs on the main thread for two jobs chosen by the action code: 0 finishes camera setup once the
 * provider future completes, and any other code clears the overlay dimmed during capture.
 */
package app.camera2;

import android.graphics.Color;

import app.model.LicenseCameraViewModel;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

import androidx.camera.core.ImageCapture;

public final class CameraLicenseTask implements Runnable {
    @Override
    public final void run() {
        // 0: 相机初始化完成后的处理, 其他: 清除遮罩
        switch (this.action) {
            case 0:
                CameraLicenseFragment instance = this.fragment;
                int initialValue = CameraLicenseFragment.INITIAL_VALUE;
                Objects.requireNonNull(instance);
                try {
                    // The task is registered as a listener on this future, so get returns at once;
                    // if it fails, only the stack trace is printed, ready stays false and
                    // imageCapture stays null.
                    instance.cameraProvider = instance.cameraProviderFuture.get();
                    instance.imageCapture = new ImageCapture.Builder().build();

                    LicenseCameraViewModel vm = instance.viewModel;
                    vm.ready = true;
                    vm.selectedCamera.setValue(vm.getSelectedCamera());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            default:
                // 清除遮罩背景色
                this.fragment.binding.overlay.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }

    public final int action;
    public final CameraLicenseFragment fragment;

    public CameraLicenseTask(CameraLicenseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
