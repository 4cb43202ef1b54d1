/*
 * Handles the recolor screen's clicks, with the type field picking the action: types 0 and 1 open
 * the media selector, type 2 clears the current task, and any other type submits a build. The
 * build reads the task and colour from RecolorViewModel and calls the API off the main thread.
 * RecolorHostConsumer shows the loading dialog when the request is subscribed, and
 * RecolorResultHandler receives the outcome on the main thread.
 */
package app.recolor;

import android.view.View;

import androidx.lifecycle.ViewModel;

import app.camera.MediaCollection;
import app.loading.LoadingDialog;
import app.media.CallbackRunnable;
import app.media2.MediaSelector;

import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class RecolorClickListener implements View.OnClickListener {
    public final int type;
    public final RecolorActivity activity;

    public RecolorClickListener(RecolorActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                RecolorActivity activity = this.activity;

                Objects.requireNonNull(activity);
                MediaSelector.create(1).start(activity);
                return;
            }
            case 1: {
                RecolorActivity activity = this.activity;
                if (activity == null) {
                    throw null;
                }
                // Type 1 starts the same selector as type 0, but throws NullPointerException
                // itself when the activity is null.
                MediaSelector.create(1).start(activity);
                return;
            }
            case 2: {
                RecolorActivity activity = this.activity;

                ViewModel viewModel = activity.viewModel;
                // Setting the task to null makes RecolorObserver switch the screen back to source
                // selection; nothing happens while the activity has no view model.
                if (viewModel != null) {
                    ((RecolorViewModel) viewModel).task.setValue(null);
                    return;
                }
                return;
            }
            default: {
                RecolorActivity activity = this.activity;

                Objects.requireNonNull(activity);
                // A new loading dialog is made on each click and shared by the subscribe hook,
                // which shows it, and the CallbackRunnable that doFinally runs after success,
                // error or disposal.
                LoadingDialog loadingDialog = LoadingDialog.createWithTitle("制作中");
                RecolorViewModel binderViewModel = activity.viewModel;
                MagicTaskRecolor magicTaskRecolor = binderViewModel.task.getValue();
                ColorConfig colorConfig = binderViewModel.colorConfig.getValue();

                Single single;
                // A missing task is checked before a missing colour, and either one yields an
                // error Single, so the failure still reaches handler 3 and its tip dialog instead
                // of throwing here.
                if (magicTaskRecolor == null) {
                    single = Single.error(new Exception("任务未加载"));
                } else if (colorConfig == null) {
                    single = Single.error(new Exception("未选择底色"));
                } else {
                    Single request = binderViewModel.repository.api
                            .buildRecolor(magicTaskRecolor.getId(), colorConfig);
                    Objects.requireNonNull(request);
                    // The request is subscribed on the io scheduler and its response is mapped by
                    // RESULT_MAPPER before being handed to the main thread below, where the
                    // handlers update the UI.
                    single = request.map(MediaCollection.RESULT_MAPPER)
                            .subscribeOn(Schedulers.io());
                }
                Single singles = single.observeOn(AndroidSchedulers.mainThread());
                RecolorHostConsumer hostConsumer = new RecolorHostConsumer(activity,loadingDialog,1);
                Objects.requireNonNull(singles);
                CallbackRunnable callbackRunnable = new CallbackRunnable(loadingDialog,12);
                // Handler 2 receives the built result, handler 3 the failure
                RecolorResultHandler recolorResultHandler = new RecolorResultHandler(activity,2);
                RecolorResultHandler finalRecolorResultHandler = new RecolorResultHandler(activity,3);
                // A NullPointerException from subscribe is rethrown unchanged; any other throwable
                // is reported to RxJavaPlugins.onError and then rethrown wrapped in a
                // NullPointerException that has it as the cause.
                try {
                    try {
                        singles.doOnSubscribe(hostConsumer).doFinally(callbackRunnable).subscribe(recolorResultHandler, finalRecolorResultHandler);
                        return;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable r) {
                        RxJavaPlugins.onError(r);

                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(r);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable r) {
                    RxJavaPlugins.onError(r);

                    NullPointerException npe2 = new NullPointerException("subscribeActual failed");
                    npe2.initCause(r);
                    throw npe2;
                }
            }
        }
    }
}
