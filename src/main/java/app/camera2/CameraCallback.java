package app.camera2;

import android.graphics.Color;

import app.camera3.LicenseItem;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Action picks the role: 0 subscribe, 2 success, any other value is an error. run() is the finally
 * step and does not read action.
 */
public final class CameraCallback implements Consumer<Object>, Action {
    @Override
    public void accept(Object obj) {
        // 0: 开始拍照, 2: 拍照成功, 其他: 拍照失败
        switch (this.action) {
            case 0:
                CameraLicenseFragment instance = this.fragment;
                Disposable disposable = (Disposable) obj;
                // Dim the overlay to alpha 180 of 255 and disable the button, so a second capture
                // cannot start while one runs.
                instance.binding.overlay.setBackgroundColor(Color.argb(180, 0, 0, 0));
                instance.binding.takeBtn.setEnabled(false);
                break;
            case 2:
                CameraLicenseFragment instance3 = this.fragment;
                LicenseItem item = (LicenseItem) obj;
                instance3.viewModel.setCaptureResult(item);
                break;
            default:
                CameraLicenseFragment instance4 = this.fragment;
                Throwable throwable = (Throwable) obj;
                instance4.logger.error("capture fail");
                throwable.printStackTrace();
                break;
        }
    }

    // 拍照结束后恢复界面
    @Override
    public void run() {
        CameraLicenseFragment instance = this.fragment;
        CameraLicenseTask task = new CameraLicenseTask(instance, 1);
        // The overlay is cleared through post, so it runs on the view's thread after the current
        // work.
        instance.binding.overlay.post(task);
        instance.binding.takeBtn.setEnabled(true);
    }

    public final int action;
    public final CameraLicenseFragment fragment;

    public CameraCallback(CameraLicenseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
