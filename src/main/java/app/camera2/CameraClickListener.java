/*
 * Handles the two camera-screen buttons: action 0 moves to the next camera in the shared view
 * model, and any other action takes a photo. The capture path wraps AsyncResultSource in a Single
 * and maps its result through LicenseItemMapper. It runs that work on the io scheduler and
 * delivers to the main thread, where four CameraCallback instances react. The subscription is held
 * in a SerialDisposable, which is disposed if the clicked view leaves the window.
 */
package app.camera2;

import android.view.View;

import app.camera.AsyncResultSource;
import app.camera.LicenseItemMapper;
import app.model.LicenseCameraViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;


import androidx.camera.core.ImageCapture;

public final class CameraClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 0: 切换摄像头, 其他: 拍照
        switch (this.action) {
            case 0:
                LicenseCameraViewModel vm = this.fragment.viewModel;
                // Switching needs ready, which CameraLicenseTask sets after the camera provider
                // loads, and a cameraIndex other than -1.
                if (vm.ready && vm.cameraIndex != -1) {
                    int max = vm.cameraList.size();
                    // Wraps round the list: with 3 cameras, index 2 gives (2+1)%3 = 0; with one
                    // camera, index 0 gives (0+1)%1 = 0, equal to the current index, so the error
                    // branch below fires.
                    int nextIndex = (vm.cameraIndex + 1) % max;
                    if (nextIndex == vm.cameraIndex) {
                        // only one facing
                        vm.errorMessage.setValue("next camera fail by only one camera");
                        return;
                    }
                    vm.cameraIndex = nextIndex;
                    vm.selectedCamera.setValue(vm.getSelectedCamera());
                } else {
                    vm.errorMessage.setValue("next camera fail by not ready");
                }
                break;
            default:
                CameraLicenseFragment fragment = this.fragment;
                ImageCapture imageCapture = fragment.imageCapture;
                // imageCapture stays null until CameraLicenseTask has run, so a click before then
                // does nothing.
                if (imageCapture != null) {
                    AsyncResultSource source = new AsyncResultSource(fragment, imageCapture);
                    Single create = Single.create(source);
                    LicenseItemMapper mapper = LicenseItemMapper.INSTANCE;
                    Single single = create.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    CameraCallback onSubscribe = new CameraCallback(fragment, 0);
                    Objects.requireNonNull(single);
                    CameraCallback onFinally = new CameraCallback(fragment, 1);
                    CameraCallback onSuccess = new CameraCallback(fragment, 2);
                    CameraCallback onError = new CameraCallback(fragment, 3);
                    SerialDisposable observer = new SerialDisposable();
                    Objects.requireNonNull(observer, "observer is null");
                    // Disposing on detach cancels the capture when the button leaves the window;
                    // the listener removes itself before disposing.
                    View.OnAttachStateChangeListener detach = new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            view.removeOnAttachStateChangeListener(this);
                            observer.dispose();
                        }
                    };
                    v.addOnAttachStateChangeListener(detach);
                    try {
                        // onFinally clears the overlay and re-enables the button after success,
                        // error or disposal; the second doFinally drops the detach listener so it
                        // does not outlive this capture.
                        Single finallyObserver = single.doFinally(onFinally).doFinally(() -> v.removeOnAttachStateChangeListener(detach));
                        Objects.requireNonNull(finallyObserver, "observer is null");
                        try {
                            // doOnSubscribe is the last operator before subscribe, so the dimming
                            // and button lock happen during this subscribe call on the click's
                            // thread, before the io work is scheduled.
                            observer.set(finallyObserver.doOnSubscribe(onSubscribe).subscribe(onSuccess, onError));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                }
                break;
        }
    }

    public final int action;
    public final CameraLicenseFragment fragment;

    public CameraClickListener(CameraLicenseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
