/*
 * Serves as every callback of the capture Single built in CameraClickListener, with the action
 * code picking the role: 0 as doOnSubscribe, 2 as onSuccess, 3 as onError, and 1 as the doFinally
 * Action whose run restores the screen.
 */
package app.camera2;

import android.graphics.Color;

import app.camera3.LicenseItem;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class CameraCallback implements Consumer<Object>, Action {
    @Override
    public void accept(Object obj) {
        // 0: 开始拍照, 2: 拍照成功, 其他: 拍照失败
        switch (this.action) {
            case 0:
                // Black at alpha 180 of 255 dims the preview while the capture runs, and disabling
                // the button blocks a second capture until run re-enables it.
                fragment.binding.overlay.setBackgroundColor(Color.argb(180, 0, 0, 0));
                fragment.binding.takeBtn.setEnabled(false);
                break;
            case 2:
                LicenseItem item = (LicenseItem) obj;
                fragment.viewModel.setCaptureResult(item);
                break;
            default:
                Throwable throwable = (Throwable) obj;
                fragment.logger.error("capture fail");
                throwable.printStackTrace();
                break;
        }
    }

    // 拍照结束后恢复界面
    @Override
    public void run() {
        CameraLicenseTask task = new CameraLicenseTask(fragment, 1);
        fragment.binding.overlay.post(task);
        fragment.binding.takeBtn.setEnabled(true);
    }

    public final int action;
    public final CameraLicenseFragment fragment;

    public CameraCallback(CameraLicenseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
