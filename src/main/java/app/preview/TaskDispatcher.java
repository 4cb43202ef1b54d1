/*
 * Single class standing in for many small callbacks. Each constructor records a kind number and
 * three captured values, and each interface method reads those values by kind. runTask switches on
 * kind to build the work for kinds 4, 5, 7, 9 and 10: a blocking pay-status check, three image
 * uploads and a resize request. onPaymentResult switches to show PayingFragment for kinds 3, 6 and
 * 8. onSurfaceNotInUse, waitForCapture and onTransformUpdated serve kinds 2, 0 and 1 without
 * checking kind. Each method casts owner, first and second to the types its kinds' constructors
 * captured.
 */
package app.preview;

import android.content.ContentResolver;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;
import androidx.camera.view.PreviewViewImplementation;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.n_2;

import app.camera.RemoveObserverTask;
import app.camera.ResultMappers;
import app.camera.UploadMappers;
import app.capture.CameraSpecInternal;
import app.capture.CaptureListener;
import app.capture.ObservableState;
import app.concurrent.FutureBridge;
import app.http.MultipartForm;
import app.image.ExifReader;
import app.image.Rotations;
import app.io.SourceTimeout;
import app.io.StreamSource;
import app.lens.CameraLog;
import app.lens.CameraSpec;
import app.lens.PreviewSurfaceRequest;
import app.license2.LicenseTypeViewModel;
import app.license2.StreamCloser;
import app.loading.LoadingView;
import app.media.MediaUtils;
import app.media2.MediaItem;
import app.page.listener.LiveDataForwarder;
import app.paytype.PayingFragment;
import app.paytype.PayingViewModel;
import app.recolor.RecolorViewModel;
import app.results.ConstantResult;
import app.server.api.PhotoUploadBody;
import app.server.api.RecolorRepository;
import app.server.api.ResizeRepository;
import app.server.api.TaskFileUploadBody;
import app.service.ServiceProvider;

import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.bo.request.RltRequestOfResize;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;
import com.solnolix.app.magic.page.resize.ResizeViewModel;
import com.solnolix.app.magic.server.entity.task.ImageTask;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

import reactive.core.Observable;
import reactive.disposables.Disposable;
import reactive.functions.Mapper;
import reactive.functions.ResultCallback;
import reactive.internal.FunctionHelpers;
import reactive.observers.BlockingResultObserver;
import reactive.operators.Failed;
import reactive.operators.Mapped;
import reactive.operators.WithCleanup;
import reactive.operators.WithSideEffect;

import scheduler.main.Schedulers;

import util.collection.ExceptionHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class TaskDispatcher implements FutureBridge.Resolver,
        PreviewSurfaceRequest.TransformListener,
        PreviewViewImplementation.OnSurfaceNotInUseListener,
        ResultCallback,
        Mapper {

    /**
     * Each constructor sets a distinct value from 0 to 10. runTask and onPaymentResult switch on
     * it; the other three methods never read it.
     */
    public final int kind;
    /**
     * Captured context whose type depends on kind; each method casts it back. The kind 2
     * constructor fills owner and first in swapped order, see there.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    @Override
    public Object runTask(Object input) {
        switch (kind) {
            case 4: {
                PayingViewModel self = (PayingViewModel) owner;
                String traceId = (String) first;
                String outTradeNo = (String) second;
                Long frequency = (Long) input;
                // Queries the pay result for the captured trace id and trade number.
                Observable payResult = self.disposables.api.queryPayResult(traceId, outTradeNo);
                // The response is mapped by PAY_STATUS, and each value it emits is then mapped
                // through ConstantResult built with TRUE.
                Observable paid = new Mapped<>(new Mapped<>(payResult, ResultMappers.PAY_STATUS),
                        new ConstantResult(Boolean.TRUE))
                        .findNearestTime(ServiceProvider.secondaryService);
                // wait on the calling thread for the single result
                BlockingResultObserver observer = new BlockingResultObserver<>();
                paid.subscribe(observer);
                // A nonzero count means the result has not arrived yet, so the calling thread
                // blocks until it does.
                if (observer.getCount() != 0L) {
                    try {
                        observer.await();
                    } catch (InterruptedException exception) {
                        observer.cancelled = true;
                        Disposable upstream = observer.upstream;
                        if (upstream != null) {
                            upstream.dispose();
                        }
                        throw ExceptionHelper.wrap(exception);
                    }
                }
                Throwable error = observer.error;
                // A failed chain surfaces as a thrown wrapped exception rather than as a returned
                // value.
                if (error != null) {
                    throw ExceptionHelper.wrap(error);
                }
                return (Boolean) observer.value;
            }
            case 5: {
                LicenseTypeViewModel self = (LicenseTypeViewModel) owner;
                ContentResolver contentResolver = (ContentResolver) first;
                MediaItem mediaItem = (MediaItem) second;
                MagicTaskLicenseTwo resultTask = (MagicTaskLicenseTwo) input;
                long taskId = resultTask.getId();
                // The orientation is read from the file's EXIF data and converted to a rotation
                // before the stream is opened.
                int orientation = Rotations.fromExif(ExifReader.readOrientation(contentResolver, mediaItem.uri));
                InputStream inputStream = null;
                int streamSize;
                try {
                    inputStream = contentResolver.openInputStream(mediaItem.uri);
                    // available() only estimates the readable bytes; it feeds the size fallback
                    // below.
                    streamSize = inputStream.available();
                } catch (Exception exception) {
                    // If opening the stream or reading its size fails, a stream that did open is
                    // closed here, and the error is returned as a failed stream instead of thrown.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    return new Failed<>(new FunctionHelpers.ErrorSupplier<>(exception));
                }
                // A nonpositive estimate falls back to the item's stored size: available() of 0
                // with a size of 2048 sends 2048, while 5000 from available() overrides the stored
                // size.
                long inputStreamSize = streamSize > 0 ? streamSize : mediaItem.size;
                // The open stream is handed both to the upload and to a StreamCloser attached with
                // WithCleanup. It is not closed here because the upload still reads from it.
                return new WithCleanup<>(
                        self.loader.upload(taskId, inputStreamSize, mediaItem.mimeType, mediaItem.displayName, orientation, inputStream),
                        new StreamCloser(inputStream, 1));
            }
            case 7: {
                RecolorViewModel self = (RecolorViewModel) owner;
                ContentResolver contentResolver = (ContentResolver) first;
                MediaItem mediaItem = (MediaItem) second;
                Long lId = (Long) input;
                // input is the task id; a null id would throw when unboxed here.
                long taskId = lId;
                final InputStream inputStream;
                try {
                    inputStream = contentResolver.openInputStream(mediaItem.uri);
                } catch (Exception exception) {
                    // Opening failed before any stream existed, so there is nothing to close; the
                    // error is returned as a failed stream.
                    return new Failed<>(new FunctionHelpers.ErrorSupplier<>(exception));
                }
                RecolorRepository repository = self.repository;
                // The stream is wrapped as a source with a new timeout and sent as the multipart
                // part file, named after the item's display name.
                StreamSource source = new StreamSource(inputStream, new SourceTimeout());
                TaskFileUploadBody body = new TaskFileUploadBody(repository, source, mediaItem);
                MultipartForm.Part part = MultipartForm.Part.formData("file", mediaItem.displayName, body);
                // Results are observed on the main thread, so the live data forwarding added below
                // runs there.
                Observable uploaded = new Mapped<>(repository.api.uploadImage(taskId, part), UploadMappers.RECOLOR_UPLOAD)
                        .findNearestTime(ServiceProvider.secondaryService)
                        .observeOn(Schedulers.getMainThread());
                Observable closing = new WithCleanup<>(uploaded, new StreamCloser(inputStream, 2));
                n_2<MagicTaskRecolor> task = self.task;
                // Each upload result is also forwarded into the view model's task live data,
                // tagged 7.
                return new WithSideEffect<>(closing, new LiveDataForwarder(task, 7));
            }
            case 9: {
                ResizeViewModel self = (ResizeViewModel) owner;
                ContentResolver contentResolver = (ContentResolver) first;
                ResizeViewModel.SourceSelection sourceSelection = (ResizeViewModel.SourceSelection) second;
                Long lId = (Long) input;
                long taskId = lId;
                // Same flow as kind 7, but the media comes from the selection's entry, the body is
                // a PhotoUploadBody, and the mapper is RESIZE_UPLOAD. Nothing is forwarded to live
                // data.
                MediaItem mediaItem = sourceSelection.entry;
                final InputStream inputStream;
                try {
                    inputStream = contentResolver.openInputStream(mediaItem.uri);
                } catch (Exception exception) {
                    return new Failed<>(new FunctionHelpers.ErrorSupplier<>(exception));
                }
                ResizeRepository repository = self.imageRepository;
                StreamSource source = new StreamSource(inputStream, new SourceTimeout());
                PhotoUploadBody body = new PhotoUploadBody(repository, source, mediaItem);
                MultipartForm.Part part = MultipartForm.Part.formData("file", mediaItem.displayName, body);
                Observable uploaded = new Mapped<>(repository.api.uploadImage(taskId, part), ResultMappers.RESIZE_UPLOAD)
                        .findNearestTime(ServiceProvider.secondaryService)
                        .observeOn(Schedulers.getMainThread());
                return new WithCleanup<>(uploaded, new StreamCloser(inputStream, 4));
            }
            // Reached for kind 10 and any kind without its own case. It requests a resize of the
            // input task, built from the license size and crop rect, maps the result by
            // RESIZE_RESULT, and unlike the uploads adds no main-thread step.
            default: {
                ResizeViewModel self = (ResizeViewModel) owner;
                LicenseSize licenseSize = (LicenseSize) first;
                Rect cutRect = (Rect) second;
                ImageTask imageTask = (ImageTask) input;
                return new Mapped<>(self.imageRepository.api.resize(
                        imageTask.getId(),
                        RltRequestOfResize.create(licenseSize, cutRect)), ResultMappers.RESIZE_RESULT)
                        .findNearestTime(ServiceProvider.secondaryService);
            }
        }
    }

    @Override
    public void onPaymentResult(Object input) {
        // Kinds 3, 6 and 8 take the same steps on three screens: drop the loading view, then add a
        // PayingFragment for this response and pay type into dialog_container through a new
        // BackStackRecord.
        switch (kind) {
            case 3: {
                GeneralTradeActivity self = (GeneralTradeActivity) owner;
                LoadingView loadingView = (LoadingView) first;
                CashPayType cashPayType = (CashPayType) second;
                PayResponse payResponse = (PayResponse) input;
                // The loading view is removed before the fragment is built and added.
                loadingView.removeSelf();
                PayingFragment payingFragment = PayingFragment.newInstance(payResponse, cashPayType);
                FragmentManager fm = self.z();
                BackStackRecord transaction = new BackStackRecord(fm);
                transaction.f(R.id.dialog_container, payingFragment, null);
                transaction.c();
                break;
            }
            // Kind 6: the coin mall screen, with the same steps.
            case 6: {
                CoinMallActivity self = (CoinMallActivity) owner;
                LoadingView loadingView = (LoadingView) first;
                CashPayType cashPayType = (CashPayType) second;
                PayResponse payResponse = (PayResponse) input;
                loadingView.removeSelf();
                PayingFragment payingFragment = PayingFragment.newInstance(payResponse, cashPayType);
                FragmentManager fm = self.z();
                BackStackRecord transaction = new BackStackRecord(fm);
                transaction.f(R.id.dialog_container, payingFragment, null);
                transaction.c();
                break;
            }
            // Kind 8, and any other kind: the repair trade screen, with the same steps.
            default: {
                RepairTradeActivity self = (RepairTradeActivity) owner;
                LoadingView loadingView = (LoadingView) first;
                CashPayType cashPayType = (CashPayType) second;
                PayResponse payResponse = (PayResponse) input;
                loadingView.removeSelf();
                PayingFragment payingFragment = PayingFragment.newInstance(payResponse, cashPayType);
                FragmentManager fm = self.z();
                BackStackRecord transaction = new BackStackRecord(fm);
                transaction.f(R.id.dialog_container, payingFragment, null);
                transaction.c();
                break;
            }
        }
    }

    @Override
    public void onSurfaceNotInUse() {
        PreviewView$a self = (PreviewView$a) first;
        PreviewStreamStateObserver pipe = (PreviewStreamStateObserver) owner;
        CameraInternal previewStreamStateObserver = (CameraInternal) second;
        // compareAndSet clears the reference only while it still holds this observer, and only
        // then is IDLE reported. An observer that was already replaced therefore does not reset
        // the state.
        if (self.this$0.f.compareAndSet(pipe, null)) {
            pipe.a(PreviewView.StreamState.IDLE);
        }
        // A pending e is cancelled with false and then cleared.
        if (pipe.e != null) {
            pipe.e.cancel(false);
            pipe.e = null;
        }
        ObservableState cameraState = (ObservableState) previewStreamStateObserver.f();
        // The removal runs under the observers lock. The adapter is marked inactive at once, and a
        // RemoveObserverTask for the state and adapter is posted to the main thread.
        synchronized (cameraState.observers) {
            ObservableState.ObserverAdapter adapter = (ObservableState.ObserverAdapter) cameraState.observers.remove(pipe);
            // A null adapter means this observer was not registered, so nothing more is done.
            if (adapter != null) {
                adapter.active.set(false);
                MediaUtils.mainThreadExecutor().execute(new RemoveObserverTask(cameraState, adapter));
            }
        }
    }

    @Override
    public Object waitForCapture(FutureBridge.Completer completer) {
        PreviewStreamStateObserver self = (PreviewStreamStateObserver) owner;
        CameraSpec session = (CameraSpec) first;
        List<CaptureListener> captures = (List<CaptureListener>) second;
        CaptureCallback captureCallback = new CaptureCallback(self, completer, session);
        // The callback joins the list before it is registered, so a failure path that walks the
        // list, such as CaptureFutureCallback's, can unregister it.
        captures.add(captureCallback);
        ((CameraSpecInternal) session).addCaptureCallback(MediaUtils.directExecutor(), captureCallback);
        return "waitForCaptureResult";
    }

    @Override
    public void onTransformUpdated(PreviewSurfaceRequest.TransformInfo transformation) {
        PreviewView$a self = (PreviewView$a) owner;
        CameraInternal previewStreamStateObserver = (CameraInternal) first;
        PreviewSurfaceRequest request = (PreviewSurfaceRequest) second;
        CameraLog.debug("PreviewView", "Preview transformation info updated. " + transformation);
        boolean mirrorX = previewStreamStateObserver.c().lensFacing() == 0;
        // The stored size is the request's resolution; the crop rect is stored separately.
        Size surfaceSize = request.resolution;
        PreviewTransformation oldInfo = self.this$0.c;
        CameraLog.debug("PreviewTransform",
                "Transformation info set: " + transformation + " " + surfaceSize + " "
                        + mirrorX);
        // All five values are written into the view's transformation object before b() is called.
        oldInfo.b = transformation.cropRect();
        oldInfo.c = transformation.rotationDegrees();
        oldInfo.d_4 = transformation.targetRotation();
        oldInfo.a = surfaceSize;
        oldInfo.e = mirrorX;
        self.this$0.b();
    }

    /**
     * Kind 1, for onTransformUpdated: the view object, the camera and the surface request.
     */
    public TaskDispatcher(PreviewView$a owner, CameraInternal first, PreviewSurfaceRequest second) {
        this.kind = 1;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2, for onSurfaceNotInUse. It swaps the slots: the view goes into first and the observer
     * into owner, matching the casts in that method.
     */
    public TaskDispatcher(PreviewView$a owner, PreviewStreamStateObserver first, CameraInternal second) {
        this.kind = 2;
        this.first = owner;
        this.owner = first;
        this.second = second;
    }

    /**
     * Kind 0, for waitForCapture: the observer, the session and the list that collects registered
     * callbacks.
     */
    public TaskDispatcher(PreviewStreamStateObserver owner, CameraSpec first, List<CaptureListener> second) {
        this.kind = 0;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 3, 6 and 8 each hold a trade screen, its loading view and the pay type for
     * onPaymentResult.
     */
    public TaskDispatcher(GeneralTradeActivity owner, LoadingView first, CashPayType second) {
        this.kind = 3;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public TaskDispatcher(CoinMallActivity owner, LoadingView first, CashPayType second) {
        this.kind = 6;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public TaskDispatcher(RepairTradeActivity owner, LoadingView first, CashPayType second) {
        this.kind = 8;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9 uploads from a resize selection; kind 10 below sends the resize request.
     */
    public TaskDispatcher(ResizeViewModel owner, ContentResolver first, ResizeViewModel.SourceSelection second) {
        this.kind = 9;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public TaskDispatcher(ResizeViewModel owner, LicenseSize first, Rect second) {
        this.kind = 10;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4 polls the pay result for a trace id and trade number.
     */
    public TaskDispatcher(PayingViewModel owner, String first, String second) {
        this.kind = 4;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 7 and 5 upload a media item, for recolor and license tasks respectively.
     */
    public TaskDispatcher(RecolorViewModel owner, ContentResolver first, MediaItem second) {
        this.kind = 7;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public TaskDispatcher(LicenseTypeViewModel owner, ContentResolver first, MediaItem second) {
        this.kind = 5;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
