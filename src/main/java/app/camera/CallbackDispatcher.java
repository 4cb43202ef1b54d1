/*
 * Packs many unrelated callbacks into one class: each constructor stores a target, an argument and
 * a fixed kind code, and each interface method casts target and argument back for the kind it
 * serves and runs that body. d starts camera work that later completes a future completer. c runs
 * emitter-driven work, either a payment call or a photo capture into a file. a turns a created
 * license task into an image upload, and b consumes one emitted value by showing a loading or
 * progress view, storing data or offering a retry dialog. An instance must only be handed to the
 * method that serves its kind, because the casts fail with ClassCastException otherwise.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.alipay.sdk.app.PayTask;
import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;
import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;
import com.solnolix.app.magic.page.mine.user.UserInfoActivity;
import com.solnolix.app.magic.page.order.OrderListActivity;
import com.solnolix.app.magic.page.phone.sms.PhoneCodeVerifyActivity;
import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartViewModel;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;
import com.solnolix.app.magic.page.resize.ResizeActivity;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;
import com.solnolix.app.magic.server.entity.task.MagicTaskRepair;

import capture.CameraEntry;
import capture.SourceImage;
import content.ContentFragment;
import detail.DetailFragment;
import dialog.ConfirmDialog;
import app.loading.LoadingDialog;
import dialog.ProgressView;
import dress.DressFragment;
import dresslist.DressViewModel;
import errors.AbortException;
import listing.ListingFragment;
import app.media2.MediaItem;
import app.camera.c0_2;
import app.camera.d0_2;
import app.camera.f0_2;
import app.camera.k0_2;
import panel.PanelFragment;
import photo.PhotoFragment;
import photo.PhotoSaveCallback;
import retry.RetryListener;
import upload.CloseStreamAction;
import upload.LicenseUploader;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * 用来指代不同的回调调用逻辑, 按 kind 分派
 */
public final class CallbackDispatcher implements m0.c_2.c_3, androidx.camera.core.impl.q_2.b_2, i8.k_2, m8.b_2, m8.c_2 {
    /**
     * Receiver of the callback body; its runtime type depends on kind, and each method casts it
     * back before use.
     */
    public final Object target;
    /**
     * Second captured value, such as a builder, context, config, surface, dialog, string or image,
     * cast back per kind together with target.
     */
    public final Object argument;
    /**
     * Set once by the constructor and never changed, so it fixes which switch case this instance
     * runs.
     */
    public final int kind;

    // -kind: 0
    /**
     * {@link d0_2.c_2} 耦合实现
     */
    public CallbackDispatcher(d0_2.c_2 c, androidx.camera.core.impl.o_2.a_2 builder) {
        // Read by d, where the builder is given a k0_2 that holds this target and the completer.
        this.kind = 0;
        this.target = c;
        this.argument = builder;
    }

    // -kind: 1
    /**
     * {@link u.d_2.a_2} 耦合实现
     */
    public CallbackDispatcher(u.d_2.a_2 a, androidx.camera.core.impl.q_2 config) {
        this.kind = 1;
        this.target = a;
        this.argument = config;
    }

    // -kind: 2
    /**
     * {@link v.y_2} 耦合实现
     */
    public CallbackDispatcher(v.y_2 y, Context app) {
        // Read by d, where the Context is passed to the initialisation runnable along with the
        // target's executor.
        this.kind = 2;
        this.target = y;
        this.argument = app;
    }

    // -kind: 3
    /**
     * {@link v.j0_2} 耦合实现
     */
    public CallbackDispatcher(v.j0_2 imageCapture, v.j0_2.h_2 _config) {
        // Read by d for the take-picture flow; the config supplies the two option values set on
        // every capture stage.
        this.kind = 3;
        this.target = imageCapture;
        this.argument = _config;
    }

    // -kind: 4
    /**
     * {@link androidx.camera.lifecycle.c_2} 耦合实现
     */
    public CallbackDispatcher(androidx.camera.lifecycle.c_2 provider, v.y_2 cameraX) {
        // Read by d to chain CameraX initialisation onto the provider's pending future c.
        this.kind = 4;
        this.target = provider;
        this.argument = cameraX;
    }

    // -kind: 5
    /**
     * {@link androidx.camera.view.e_2} 耦合实现
     */
    public CallbackDispatcher(androidx.camera.view.e_2 e, Surface surface) {
        // Served by the default branch of d, which casts the argument back to Surface.
        this.kind = 5;
        this.target = e;
        this.argument = surface;
    }

    // -kind: 6
    /**
     * {@link Activity} 耦合实现
     */
    public CallbackDispatcher(Activity activity, PayResponse response) {
        // Read by c, which pays with the response's pay token and emits the outcome.
        this.kind = 6;
        this.target = activity;
        this.argument = response;
    }

    // -kind: 7
    /**
     * {@link GeneralTradeActivity} 耦合实现
     */
    public CallbackDispatcher(GeneralTradeActivity activity, LoadingDialog loading) {
        // Read by b, which shows the loading dialog when the subscription handle arrives.
        this.kind = 7;
        this.target = activity;
        this.argument = loading;
    }

    // -kind: 8
    /**
     * {@link DressFragment} 耦合实现
     */
    public CallbackDispatcher(DressFragment fragment, String dressType) {
        // Read by b, where the emitted value is a Boolean load flag passed on with this dress
        // type.
        this.kind = 8;
        this.target = fragment;
        this.argument = dressType;
    }

    // -kind: 9
    /**
     * {@link ContentFragment} 耦合实现
     */
    public CallbackDispatcher(ContentFragment c, LoadingDialog loading) {
        this.kind = 9;
        this.target = c;
        this.argument = loading;
    }

    // -kind: 10
    /**
     * {@link PhotoFragment} 耦合实现
     */
    public CallbackDispatcher(PhotoFragment e, v.j0_2 imageCapture) {
        // Read by the default branch of c, which captures a photo with this ImageCapture.
        this.kind = 10;
        this.target = e;
        this.argument = imageCapture;
    }

    // -kind: 11
    /**
     * {@link LicenseMakeActivity} 耦合实现
     */
    public CallbackDispatcher(LicenseMakeActivity activity, String dressKind) {
        this.kind = 11;
        this.target = activity;
        this.argument = dressKind;
    }

    // -kind: 12
    /**
     * {@link DressViewModel} 耦合实现
     */
    public CallbackDispatcher(DressViewModel viewModel, String dressKind) {
        this.kind = 12;
        this.target = viewModel;
        this.argument = dressKind;
    }

    // -kind: 13
    /**
     * {@link LicenseSrcActivity} 耦合实现
     */
    public CallbackDispatcher(LicenseSrcActivity activity, SourceImage srcBox) {
        this.kind = 13;
        this.target = activity;
        this.argument = srcBox;
    }

    // -kind: 14
    /**
     * {@link LicenseUploader} 耦合实现
     */
    public CallbackDispatcher(LicenseUploader controller, SourceImage srcBox) {
        // Matches the casts in a, which uploads the source image's file for a created task.
        this.kind = 14;
        this.target = controller;
        this.argument = srcBox;
    }

    // -kind: 15
    /**
     * {@link CoinMallActivity}
     */
    public CallbackDispatcher(CoinMallActivity activity, ProgressView progress) {
        this.kind = 15;
        this.target = activity;
        this.argument = progress;
    }

    // -kind: 16
    /**
     * {@link ListingFragment}
     */
    public CallbackDispatcher(ListingFragment fragment, LoadingDialog loading) {
        this.kind = 16;
        this.target = fragment;
        this.argument = loading;
    }

    // -kind: 17
    /**
     * {@link DetailFragment}
     */
    public CallbackDispatcher(DetailFragment fragment, LoadingDialog loading) {
        this.kind = 17;
        this.target = fragment;
        this.argument = loading;
    }

    // -kind: 18
    /**
     * {@link UserInfoActivity}
     */
    public CallbackDispatcher(UserInfoActivity activity, LoadingDialog loading) {
        this.kind = 18;
        this.target = activity;
        this.argument = loading;
    }

    // -kind: 19
    /**
     * {@link OrderListActivity.ActivityRef}
     */
    public CallbackDispatcher(OrderListActivity.ActivityRef ref, LoadingDialog loading) {
        this.kind = 19;
        this.target = ref;
        this.argument = loading;
    }

    // -kind: 20
    /**
     * {@link PhoneCodeVerifyActivity}
     */
    public CallbackDispatcher(PhoneCodeVerifyActivity activity, LoadingDialog loading) {
        this.kind = 20;
        this.target = activity;
        this.argument = loading;
    }

    // -kind: 21
    /**
     * {@link RecolorActivity}
     */
    public CallbackDispatcher(RecolorActivity activity, MediaItem mediaBox) {
        this.kind = 21;
        this.target = activity;
        this.argument = mediaBox;
    }

    // -kind: 22
    /**
     * {@link RepairStartActivity}
     */
    public CallbackDispatcher(RepairStartActivity activity, LoadingDialog loading) {
        this.kind = 22;
        this.target = activity;
        this.argument = loading;
    }

    // -kind: 23
    /**
     * {@link RepairStartActivity}
     */
    public CallbackDispatcher(RepairStartActivity activity, MediaItem mediaBox) {
        // Same activity as kind 22 but with a media item, so b treats the emitted value as a
        // Throwable and offers a re-upload.
        this.kind = 23;
        this.target = activity;
        this.argument = mediaBox;
    }

    // -kind: 24
    /**
     * {@link RepairStartViewModel}
     */
    public CallbackDispatcher(RepairStartViewModel viewModel, MediaItem mediaBox) {
        this.kind = 24;
        this.target = viewModel;
        this.argument = mediaBox;
    }

    // -kind: 25
    /**
     * {@link PanelFragment}
     */
    public CallbackDispatcher(PanelFragment controller, LoadingDialog loading) {
        this.kind = 25;
        this.target = controller;
        this.argument = loading;
    }

    // -kind: 26
    /**
     * {@link RepairTradeActivity}
     */
    public CallbackDispatcher(RepairTradeActivity activity, LoadingDialog loading) {
        this.kind = 26;
        this.target = activity;
        this.argument = loading;
    }

    // -kind: 27
    /**
     * {@link ResizeActivity}
     */
    public CallbackDispatcher(ResizeActivity activity, ProgressView progress) {
        this.kind = 27;
        this.target = activity;
        this.argument = progress;
    }

    // -kind: 28
    /**
     * {@link ResizeActivity}
     */
    public CallbackDispatcher(ResizeActivity activity, LoadingDialog loading) {
        this.kind = 28;
        this.target = activity;
        this.argument = loading;
    }

    /**
     * Each case registers work that finishes the completer later, returns at once, and yields a
     * fixed label naming the operation; kind 5's label also embeds h and the surface through their
     * toString.
     */
    @Override
    public Object d(final m0.c_2.a_2 _completer) {
        switch (kind) {
            case 0: {
                final d0_2.c_2 _this = (d0_2.c_2) target;
                final androidx.camera.core.impl.o_2.a_2 builder = (androidx.camera.core.impl.o_2.a_2) argument;
                // This branch only hands the k0_2 callback to the builder; completion happens
                // whenever that callback fires.
                builder.b(new k0_2(_this, _completer));
                return "submitStillCapture";
            }
            case 2: {
                final v.y_2 _this = (v.y_2) target;
                final Context context = (Context) argument;
                Executor executor = _this.d;
                // The start time is read before queueing, so the runnable gets the moment
                // initialisation was requested rather than when it starts running.
                long startTime = SystemClock.elapsedRealtime();
                // Initialisation runs on the target's own executor d, which is also passed into
                // the runnable.
                executor.execute(new q.i_2(_this, context, executor, _completer, startTime));
                return "CameraX initInternal";
            }
            case 3: {
                final v.j0_2 imageCapture = (v.j0_2) target;
                final v.j0_2.h_2 _config = (v.j0_2.h_2) argument;
                // A v.b0_2 wrapping the completer is registered on z_3 before the capture is
                // issued.
                imageCapture.z_3.h(new v.b0_2(_completer), d.e_2.t());

                // The check and the set run under o's own lock, so two calls entering together
                // cannot both store a value from E().
                synchronized (imageCapture.o) {
                    if (imageCapture.o.get() == null) {
                        imageCapture.o.set(imageCapture.E());
                    }
                }
                // Every per-stage option added below uses OPTIONAL priority.
                final androidx.camera.core.impl.q_2.c_2 optionPriority = androidx.camera.core.impl.q_2.c_2.OPTIONAL;
                v.t0_2.a("ImageCapture", "issueTakePicture");
                final List<androidx.camera.core.impl.o_2> captureConfigs = new ArrayList<>();
                // Assigned exactly once on every path out of the labelled block, so the listener
                // and cancellation wiring after it serve a failed check and a real submission
                // alike.
                g5.a_2 future;

                // any failed check leaves the block with a failed future
                issue:
                {
                    final w.o_2 captureBundle;
                    final String tagBundleKey;

                    // With A set, a bundle may hold several stages only if w_3 is set and the
                    // count stays within v_3; for example a 3-stage bundle with v_3 = 2 fails the
                    // third check.
                    if (imageCapture.A != null) {
                        captureBundle = imageCapture.C(v.a0_2.a());
                        if (captureBundle == null) {
                            future = new z.g_2.a_2<>(
                                    new IllegalArgumentException(
                                            "ImageCapture cannot set empty CaptureBundle."));
                            break issue;
                        }
                        if (imageCapture.w_3 == null && (captureBundle.a()).size() > 1) {
                            future = new z.g_2.a_2<>(new IllegalArgumentException(
                                    "No CaptureProcessor can be found to process the images captured "
                                            + "for multiple CaptureStages."));
                            break issue;
                        }
                        if ((captureBundle.a()).size()
                                > imageCapture.v_3) {
                            future = new z.g_2.a_2<>(new IllegalArgumentException(
                                    "ImageCapture has CaptureStages > Max CaptureStage size"));
                            break issue;
                        }
                        // A receives the bundle, and A's key o becomes the tag under which each
                        // stage's a() value is stored below.
                        imageCapture.A.j(captureBundle);
                        tagBundleKey = imageCapture.A.o;
                    } else {
                        // Without A, only a single-stage bundle passes; two stages or more fail
                        // with the message below.
                        captureBundle = imageCapture.C(v.a0_2.a());
                        if ((captureBundle.a()).size() > 1) {
                            future = new z.g_2.a_2<>(new IllegalArgumentException(
                                    "ImageCapture have no CaptureProcess set with CaptureBundle size "
                                            + "> 1."));
                            break issue;
                        }
                        tagBundleKey = null;
                    }
                    // Builds one capture config per stage: template c and options from t, surfaces
                    // from y.f plus C, the two _config values, the stage's own options, an
                    // optional tag, then callback B.
                    for (androidx.camera.core.impl.p_2 captureStage :
                            captureBundle.a()) {
                        final androidx.camera.core.impl.o_2.a_2 builder =
                                new androidx.camera.core.impl.o_2.a_2();
                        androidx.camera.core.impl.o_2 baseConfig = imageCapture.t;
                        builder.c = baseConfig.c;
                        builder.c(baseConfig.b);
                        builder.a(Collections.unmodifiableList(imageCapture.y.f));
                        builder.a.add(imageCapture.C);
                        // The first _config value is added only when c0.a_2.a returns null for
                        // c0.b_2; the second is added on every stage.
                        if (c0.a_2.a(c0.b_2.class) == null) {
                            ((androidx.camera.core.impl.z_2) builder.b).C(androidx.camera.core.impl.o_2.g, optionPriority, _config.a);
                        }
                        ((androidx.camera.core.impl.z_2) builder.b).C(androidx.camera.core.impl.o_2.h, optionPriority,
                                _config.b);
                        // The stage's own options are added after the base and _config ones.
                        builder.c(captureStage.b().b);
                        if (tagBundleKey != null) {
                            builder.f.a.put(
                                    tagBundleKey,
                                    captureStage.a());
                        }
                        builder.b(imageCapture.B);
                        captureConfigs.add(builder.d());
                    }
                    // All stage configs go out in one call together with n and p, not one call per
                    // stage.
                    g5.a_2 submitFuture = imageCapture.b().e(captureConfigs, imageCapture.n,
                            imageCapture.p);
                    c0_2 toNull = c0_2.c;
                    Executor directExecutor = d.e_2.l();
                    // The submit result is mapped through c0_2.c, and transformFuture is
                    // registered as submitFuture's listener so the mapping runs once submission
                    // finishes.
                    z.b_2 transformFuture = new z.b_2<>(new z.e_2(toNull), submitFuture);
                    future = transformFuture;
                    submitFuture.c(transformFuture, directExecutor);
                }
                // Whichever future was chosen, its outcome reaches v.k0_2, which holds the
                // completer, on executor s.
                v.k0_2 resultCallback = new v.k0_2(imageCapture, _completer);
                future.c(
                        new z.f_2.d_2<>(future, resultCallback),
                        imageCapture.s
                );

                // Cancelling through the completer's c future runs v.h0_2 on the capture future;
                // when c is null this wiring is skipped.
                v.h0_2 cancelFuturesCallback =
                        new v.h0_2(future, 0);

                Executor executor = d.e_2.l();
                m0.b_2 cancellationFuture = _completer.c;
                if (cancellationFuture != null) {
                    cancellationFuture.c(cancelFuturesCallback, executor);
                }
                return "takePictureInternal";
            }
            case 4: {
                final androidx.camera.lifecycle.c_2 _this = (androidx.camera.lifecycle.c_2) target;
                final v.y_2 cameraX = (v.y_2) argument;
                // Reading c and attaching the listener both happen while a is held.
                synchronized (_this.a) {
                    // Once c completes, f0_2 built with cameraX is applied to produce the chained
                    // future.
                    z.d_2 future = z.d_2.a(_this.c)
                            .e(new f0_2(cameraX), d.e_2.l());

                    // b_2 receives the provider, the completer and cameraX, and is run with the
                    // chained future's outcome.
                    androidx.camera.lifecycle.b_2 bo = new androidx.camera.lifecycle.b_2(_this, _completer, cameraX);
                    Executor executor = d.e_2.l();
                    z.f_2.d_2 listener = new z.f_2.d_2<>(future, bo);
                    future.a
                            .c(
                                    listener,
                                    executor
                            );
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            default: {
                final androidx.camera.view.e_2 _this = (androidx.camera.view.e_2) target;
                final Surface surface = (Surface) argument;
                v.t0_2.a(
                        "TextureViewImpl",
                        "Surface set on Preview.");

                // The surface goes to h together with a g0.j_2 wrapping the completer, so the
                // completer finishes through that callback.
                v.i1_2 completer = _this.h;

                Executor executor = d.e_2.l();
                completer.a(surface, executor, new g0.j_2(_completer));
                return "provideSurface[request=" + _this.h + " surface=" + surface + "]";
            }
        }
    }

    /**
     * Runs the emitter-driven work: kind 6 performs a payment and emits its outcome, and the
     * default branch, paired with the kind 10 constructor, captures a photo.
     */
    @Override
    public void c(final i8.i_2 emitter) throws Exception {
        switch (kind) {
            case 6: {
                Activity activity = (Activity) target;
                final PayResponse payInfo = (PayResponse) argument;
                final String alipayInfo = payInfo.getPayToken();

                // PayTask is built on the Activity, and payV2 returns the result map only after
                // the payment flow ends.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(alipayInfo, true);

                String resultInfo = null;
                String resultStatus = null;
                String memo = null;

                // A null map leaves all three strings null; TextUtils.equals(null, "9000") is
                // false, so control reaches the final else and throws an Exception with a null
                // message.
                if (result != null) {
                    // Only the keys resultStatus, result and memo are copied; any other key is
                    // ignored.
                    for (String key : result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = result.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = result.get(key);
                        }
                    }
                }

                // Only 9000 emits true and only 6001 emits false; every other status, listed or
                // not, throws an Exception carrying memo.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ((t8.a_2.a_3) emitter).b(true);
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "4000")) {
                        throw new Exception(memo);
                    }
                    else if (TextUtils.equals(resultStatus, "6002")) {
                        throw new Exception(memo);
                    }
                    // “6001”不抛异常, 只返回 false
                    else if (TextUtils.equals(resultStatus, "6001")) {
                        ((t8.a_2.a_3) emitter).b(false);
                        // Returning here skips the break below, with the same effect because
                        // nothing follows the switch.
                        return;
                    } else {
                        throw new Exception(memo);
                    }
                }
                break;
            }
            default: {
                // Saves one photo into the fragment's files directory and lets PhotoSaveCallback
                // report to the emitter.
                final PhotoFragment _this = (PhotoFragment) target;
                final v.j0_2 imageCapture = (v.j0_2) argument;

                final v.j0_2.j_2 metadata =
                        new v.j0_2.j_2();
                CameraEntry cameraConfigApi = _this.cameraSource.getCurrent();
                // The output is marked front-lens when the current camera reports
                // LENS_FACING_FRONT; with no current camera it stays false.
                metadata.a = cameraConfigApi != null
                        && cameraConfigApi.characteristics.get(CameraCharacteristics.LENS_FACING) ==
                                CameraCharacteristics.LENS_FACING_FRONT;

                // The name is IMG_ plus the formatted current time plus .jpg; two shots whose
                // times format to the same string would target the same file.
                String photoName = _this.nameFormat.format(System.currentTimeMillis());
                String photoExt = "jpg";
                final File photoFile = new File(_this.f0().getFilesDir(),
                        String.format("IMG_%s.%s", photoName, photoExt));
                // Only the file and the metadata are given; the four other options are passed as
                // null.
                v.j0_2.m_2 fileOutputOptions =
                        new v.j0_2.m_2(
                                photoFile,
                                null,
                                null,
                                null,
                                null,
                                metadata
                        );
                // Saving runs on cameraExecutor, and the callback receives the fragment, the
                // emitter and the file.
                imageCapture.G(
                        fileOutputOptions, _this.cameraExecutor, new PhotoSaveCallback(_this, emitter, photoFile)
                );
            }
        }
    }

    /**
     * Maps a created license task to an upload of srcBox's file under that task's id; there is no
     * kind check, and the casts match only the kind 14 constructor.
     */
    @Override
    public Object a(Object task) {
        LicenseUploader _this = (LicenseUploader) target;
        SourceImage srcBox = (SourceImage) argument;

        MagicTaskLicenseTwo licenseTask = (MagicTaskLicenseTwo) task;
        long taskId = licenseTask.getId();

        FileInputStream inputStream;
        // A file that cannot be opened returns the value built by i8.h_2.h from the exception
        // instead of throwing.
        try {
            inputStream = new FileInputStream(srcBox.file);
        } catch (Exception e) {
            return i8.h_2.h(e);
        }

        // Length, a MIME type built from the format (format png gives image/png), the file name
        // and a kind of 0 are sent along with the stream.
        long fileLength = srcBox.file.length();
        String fileType = "image/" + srcBox.format;
        String fileName = srcBox.file.getName();
        int fileKind = 0;

        // CloseStreamAction is attached through d on the returned upload, so the stream opened
        // above is not closed here.
        return _this.api.uploadImage(taskId, fileLength, fileType, fileName, fileKind, inputStream)
                .d(new CloseStreamAction(inputStream, 0));
    }

    /**
     * Consumes one emitted value whose type depends on kind: a k8.b_2 handle for the loading
     * kinds, a Boolean, List or repair task for the data kinds, or a Throwable for the error
     * kinds.
     */
    @Override
    public void b(Object result) {
        switch (kind) {
            case 7: {
                GeneralTradeActivity activity = (GeneralTradeActivity) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                // Receiving the handle marks the start of the work, so the loading dialog is shown
                // on the activity's z() manager here.
                loading.show(activity.z());
                break;
            }
            case 8: {
                DressFragment fragment = (DressFragment) target;
                String dressType = (String) argument;
                Boolean loaded = (Boolean) result;
                // The fragment's spec category is passed together with the captured type and the
                // flag.
                fragment.onDressLoaded(fragment.spec.getCategory(), dressType, loaded);
                break;
            }
            case 9: {
                ContentFragment fragment = (ContentFragment) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                androidx.fragment.app.e0_2 manager = fragment.s();
                // The dialog is shown under tag loading through the fragment's s() manager only
                // when loading.D() returns false.
                if (!loading.D()) {
                    loading.v0(manager, "loading");
                }
                break;
            }
            case 11: {
                LicenseMakeActivity activity = (LicenseMakeActivity) target;
                String dressKind = (String) argument;
                Throwable exc = (Throwable) result;

                // Retry dialog tagged by dress_load; its RetryListener holds the activity and
                // dressKind.
                ConfirmDialog confirm = ConfirmDialog.newInstance("dress_load", "加载失败", "加载换装列表失败，是否重新加载？");
                confirm.listener = new RetryListener(activity, dressKind);
                confirm.v0(activity.z(), confirm.dialogTag);
                break;
            }
            case 12: {
                DressViewModel viewModel = (DressViewModel) target;
                String dressType = (String) argument;
                List dressGroup = (List) result;
                // Stores the loaded group under dressType in the view model's dressCache.
                viewModel.dressCache.put(dressType, dressGroup);
                break;
            }
            case 13: {
                LicenseSrcActivity activity = (LicenseSrcActivity) target;
                SourceImage srcBox = (SourceImage) argument;
                Throwable exc = (Throwable) result;

                // An AbortException goes to handleAbort with no dialog; any other error offers a
                // retry of the same source image.
                if (exc instanceof AbortException) {
                    activity.handleAbort();
                } else {
                    String info = exc.getMessage();
                    // A message of timeout gives the text timeout, 上传失败, 是否重试?, while a null or
                    // empty message gives just 上传失败, 是否重试?.
                    String extra = TextUtils.isEmpty(info) ? "" : info + ", ";
                    ConfirmDialog confirm = ConfirmDialog.newInstance("createFail", "上传失败",
                            String.format(Locale.CHINA, "%s上传失败, 是否重试?", extra));
                    confirm.listener = new RetryListener(activity, srcBox);
                    confirm.v0(activity.z(), confirm.dialogTag);
                }
                break;
            }
            case 15: {
                CoinMallActivity activity = (CoinMallActivity) target;
                ProgressView progress = (ProgressView) argument;
                k8.b_2 disposable = (k8.b_2) result;
                // The progress view is attached into R.id.dialog_container on the activity before
                // it is shown.
                progress.attach(activity, R.id.dialog_container);
                progress.show("加载中");
                break;
            }
            case 16: {
                ListingFragment fragment = (ListingFragment) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                androidx.fragment.app.e0_2 manager = fragment.s();
                if (!loading.D()) {
                    loading.v0(manager, "loading");
                }
                break;
            }
            case 17: {
                DetailFragment fragment = (DetailFragment) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                androidx.fragment.app.e0_2 manager = fragment.s();
                if (!loading.D()) {
                    loading.v0(manager, "loading");
                }
                break;
            }
            case 18: {
                UserInfoActivity activity = (UserInfoActivity) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                loading.show(activity.z());
                break;
            }
            case 19: {
                OrderListActivity.ActivityRef ref = (OrderListActivity.ActivityRef) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                // ActivityRef reaches its outer activity through this$0 to get the z() manager.
                loading.show(ref.this$0.z());
                break;
            }
            case 20: {
                PhoneCodeVerifyActivity activity = (PhoneCodeVerifyActivity) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                loading.show(activity.z());
                break;
            }
            case 21: {
                RecolorActivity activity = (RecolorActivity) target;
                MediaItem mediaBox = (MediaItem) argument;
                Throwable exc = (Throwable) result;

                // Same message rule as kind 13, but with no abort branch, so every error offers a
                // retry of the media item.
                String info = exc.getMessage();
                String extra = TextUtils.isEmpty(info) ? "" : info + ", ";

                ConfirmDialog confirm = ConfirmDialog.newInstance("createFail", "上传失败",
                        String.format(Locale.CHINA, "%s上传失败, 是否重试?", extra));
                confirm.listener = new RetryListener(activity, mediaBox);
                confirm.v0(activity.z(), confirm.dialogTag);
                break;
            }
            case 22: {
                RepairStartActivity activity = (RepairStartActivity) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                loading.show(activity.z());
                break;
            }
            case 23: {
                RepairStartActivity activity = (RepairStartActivity) target;
                MediaItem mediaBox = (MediaItem) argument;
                Throwable exc = (Throwable) result;
                // The error is logged with the media source before the fixed re-upload prompt is
                // shown.
                activity.logger.e(exc, "create task fail for: %s", mediaBox.source);
                ConfirmDialog confirm = ConfirmDialog.newInstance("createFail", "上传失败",
                        "上传图片失败，是否重新上传？");
                confirm.listener = new RetryListener(activity, mediaBox);
                confirm.v0(activity.z(), confirm.dialogTag);
                break;
            }
            case 24: {
                RepairStartViewModel viewModel = (RepairStartViewModel) target;
                MediaItem mediaBox = (MediaItem) argument;
                MagicTaskRepair serverTask = (MagicTaskRepair) result;
                // The original media and the server task are emitted together as one TaskResult
                // through taskEvent.k.
                viewModel.taskEvent.k(new RepairStartViewModel.TaskResult(mediaBox, serverTask));
                break;
            }
            case 25: {
                PanelFragment fragment = (PanelFragment) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                // Same guarded show as kinds 9, 16 and 17, using the panel fragment's s() manager.
                androidx.fragment.app.e0_2 manager = fragment.s();
                if (!loading.D()) {
                    loading.v0(manager, "loading");
                }
                break;
            }
            case 26: {
                RepairTradeActivity activity = (RepairTradeActivity) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                loading.show(activity.z());
                break;
            }
            case 27: {
                ResizeActivity activity = (ResizeActivity) target;
                ProgressView progress = (ProgressView) argument;
                k8.b_2 disposable = (k8.b_2) result;
                // Same attach-then-show order as kind 15, on the resize activity.
                progress.attach(activity, R.id.dialog_container);
                progress.show("加载中");
                break;
            }
            // Serves kind 28, which pairs ResizeActivity with a LoadingDialog and shows it on the
            // z() manager.
            default: {
                ResizeActivity activity = (ResizeActivity) target;
                LoadingDialog loading = (LoadingDialog) argument;
                k8.b_2 disposable = (k8.b_2) result;
                loading.show(activity.z());
                break;
            }
        }
    }
}
