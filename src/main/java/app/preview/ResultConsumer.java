package app.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.camera.view.PreviewViewImplementation;
import androidx.camera.view.SurfaceViewImplementation;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.Receiver;
import app.concurrent.FutureBridge;
import app.lens.CameraLog;
import app.lens.PreviewSurfaceRequest;
import app.util.GsonHolder;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.entry.SelectEntryActivity;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import license.ui.CustomSizeFragment;

/**
 * Result receiver whose behaviour depends on kind. target is cast to the type its constructor
 * took.
 */
public final class ResultConsumer implements Receiver {

    public final int kind;
    public final Object target;

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            // Kind 0: the surface-not-in-use listener is called once and then cleared, so a later
            // result does not notify it again.
            case 0: {
                SurfaceViewImplementation.SurfaceRequestCallback innerImpl = (SurfaceViewImplementation.SurfaceRequestCallback) target;
                PreviewSurfaceRequest.Outcome fResult = (PreviewSurfaceRequest.Outcome) result;
                CameraLog.debug("SurfaceViewImpl", "Safe to release surface.");
                SurfaceViewImplementation outer = innerImpl.this$0;
                PreviewViewImplementation.OnSurfaceNotInUseListener mCapturePipeline = outer.g;
                if (mCapturePipeline != null) {
                    ((TaskDispatcher) mCapturePipeline).onSurfaceNotInUse();
                    outer.g = null;
                }
                break;
            }
            // Kind 1: passes the surface outcome straight to the completer.
            case 1: {
                FutureBridge.Completer self = (FutureBridge.Completer) target;
                PreviewSurfaceRequest.Outcome surfaceResult = (PreviewSurfaceRequest.Outcome) result;
                self.complete(surfaceResult);
                break;
            }
            // Kind 2, and any other kind.
            default: {
                SelectEntryActivity self = (SelectEntryActivity) target;
                LicenseTypeConfig entry = (LicenseTypeConfig) result;
                // Zero width and zero height together mean a custom size is wanted, so the
                // custom-size page opens instead of returning a result.
                if (entry.getPixHeight() == 0 && entry.getPixWidth() == 0) {
                    // custom
                    self.logger.info("on entry selected: custom");
                    FragmentManager fragmentManager = self.z();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    Fragment fragment = new CustomSizeFragment();
                    Bundle arg = new Bundle();
                    arg.putBoolean("isFirst", false);
                    fragment.l0(arg);
                    transaction
                            .e(R.id.page_root, fragment, "custom", 1);
                    transaction.c();
                } else {
                    // The entry is passed on as JSON in both paths below.
                    String entryJson = GsonHolder.GSON.toJson(entry);
                    Intent intent = self.getIntent();
                    // In select-and-next mode the entry goes to the activity named by nextAction,
                    // under the key given in entryKey, merged into the "other" extras.
                    if ("com.solnolix.SelectEntryActivity.select.and.next".equals(intent.getAction())) {
                        String router = intent.getStringExtra("nextAction");
                        String entryKey = intent.getStringExtra("entryKey");
                        Bundle bundle = intent.getBundleExtra("other");
                        // A missing "other" bundle is replaced by an empty one.
                        if (bundle == null) bundle = new Bundle();
                        bundle.putString(entryKey, entryJson);
                        Intent next = new Intent(router);
                        next.putExtras(bundle);
                        self.startActivity(next);
                    } else {
                        // Otherwise the entry is returned to the caller as RESULT_OK and this
                        // activity finishes.
                        Intent data = new Intent();
                        data.putExtra("entry", entryJson);
                        self.setResult(Activity.RESULT_OK, data);
                        self.finish();
                    }
                }
                break;
            }
        }
    }

    public ResultConsumer(SurfaceViewImplementation.SurfaceRequestCallback innerImpl) {
        this.kind = 0;
        this.target = innerImpl;
    }

    public ResultConsumer(FutureBridge.Completer completer) {
        this.kind = 1;
        this.target = completer;
    }

    public ResultConsumer(SelectEntryActivity dialogFragment) {
        this.kind = 2;
        this.target = dialogFragment;
    }
}
