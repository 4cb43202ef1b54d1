/*
 * Rx consumer and picker listener whose action is chosen by kind, which the constructor that ran
 * sets to 0, 1 or 2. Kind 0 logs that the surface may be released and runs a stored Runnable. Kind
 * 1 sets the incoming SurfaceRequest.Result on a future completer. Kind 2 handles a
 * LicenseTypeConfig picked on SelectEntryActivity. onTypeSelected feeds picker choices into the
 * same accept path.
 */
package app.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import android.util.Log;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.functions.Consumer;
import app.picker.LicenseTypeListener;
import app.util.GsonHolder;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.entry.SelectEntryActivity;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import license.ui.CustomSizeFragment;

public final class ResultConsumer implements Consumer<Object>, LicenseTypeListener {

    public final int kind;
    /**
     * Holds a Runnable, a Completer or the activity, depending on kind; accept casts it without
     * checking.
     */
    public final Object target;

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                Runnable innerImpl = (Runnable) target;
                SurfaceRequest.Result fResult = (SurfaceRequest.Result) result;
                Log.d("SurfaceViewImpl", "Safe to release surface.");
                Runnable mCapturePipeline = innerImpl;
                // A null Runnable is skipped, so only the log line remains.
                if (mCapturePipeline != null) {
                    mCapturePipeline.run();
                }
                break;
            }
            case 1: {
                CallbackToFutureAdapter.Completer self = (CallbackToFutureAdapter.Completer) target;
                SurfaceRequest.Result surfaceResult = (SurfaceRequest.Result) result;
                // The future's value is the SurfaceRequest.Result itself.
                self.set(surfaceResult);
                break;
            }
            default: {
                SelectEntryActivity self = (SelectEntryActivity) target;
                LicenseTypeConfig entry = (LicenseTypeConfig) result;
                // A config with both sizes zero marks the custom entry: 0x0 opens
                // CustomSizeFragment, while 0x300 goes to the else branch, since both must be
                // zero.
                if (entry.getPixHeight() == 0 && entry.getPixWidth() == 0) {
                    // custom
                    self.logger.info("on entry selected: custom");
                    FragmentManager fragmentManager = self.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment fragment = new CustomSizeFragment();
                    Bundle arg = new Bundle();
                    arg.putBoolean("isFirst", false);
                    fragment.setArguments(arg);
                    // The fragment is added under tag custom into page_root with no back-stack
                    // entry, as addToBackStack is not called.
                    transaction
                            .add(R.id.page_root, fragment, "custom");
                    transaction.commit();
                } else {
                    // In both branches below, the entry travels as JSON text produced by the
                    // shared Gson instance.
                    String entryJson = GsonHolder.GSON.toJson(entry);
                    Intent intent = self.getIntent();
                    // With the select-and-next action, the entry goes forward to the activity
                    // named by nextAction instead of back to the caller, and this activity stays
                    // open.
                    if ("com.solnolix.SelectEntryActivity.select.and.next".equals(intent.getAction())) {
                        String router = intent.getStringExtra("nextAction");
                        String entryKey = intent.getStringExtra("entryKey");
                        Bundle bundle = intent.getBundleExtra("other");
                        // A missing other bundle is replaced by an empty one, and the JSON is
                        // stored under the key the caller put in entryKey.
                        if (bundle == null) bundle = new Bundle();
                        bundle.putString(entryKey, entryJson);
                        Intent next = new Intent(router);
                        next.putExtras(bundle);
                        self.startActivity(next);
                    } else {
                        // Otherwise the JSON is returned under extra entry with RESULT_OK, and the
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

    /**
     * The size picked on the select-entry screen (kind 2).
     */
    @Override
    public void onTypeSelected(LicenseTypeConfig config) {
        accept(config);
    }

    public ResultConsumer(Runnable innerImpl) {
        this.kind = 0;
        this.target = innerImpl;
    }

    public ResultConsumer(CallbackToFutureAdapter.Completer completer) {
        this.kind = 1;
        this.target = completer;
    }

    public ResultConsumer(SelectEntryActivity dialogFragment) {
        this.kind = 2;
        this.target = dialogFragment;
    }
}
