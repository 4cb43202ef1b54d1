/*
 * Shows a preview of one generated result, identified by a task ID and a result ID from the
 * intent, and offers two panels that open GeneralTradeActivity in preview mode. onCreate rejects
 * missing IDs. loadPreview then fetches the result on an IO thread, stores the mapped response in
 * the view model's resultLiveData on the main thread, and hands it to LoadResultConsumer callbacks
 * while a loading dialog is shown around the request. The click listener reads that same LiveData,
 * so a click before the load succeeds only logs and does nothing.
 */
package com.solnolix.app.magic.page.general.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.databinding.ActivityGeneralPreviewBinding;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;

import app.page.listener.GeneralViewModel;
import app.page.listener.LiveDataForwarder;
import app.page.listener.LoadResultConsumer;
import app.page.listener.PresenterCallback;
import app.loading.LoadingDialog;
import app.camera.MediaCollection;
import app.util.LoggerFactory;
import app.util.Logger;
import app.util.ToolbarUtils;
import app.camera.LiveDataObserver;
import app.viewmodel.AppViewModelFactory;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public class GeneralPreviewActivity extends AppCompatActivity {

    public final Logger logger = LoggerFactory.create("GeneralPreviewActivity").unmute();

    public ActivityGeneralPreviewBinding binding;
    public GeneralViewModel viewModel;

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The left panel sends a print count of 1 and every other panel sends 0, so the trade
            // screen opens with either one print copy or none.
            int printCount = 0;
            if (v.getId() == R.id.panel_load_left) {
                printCount = 1;
            }

            // This stays null until loadPreview forwards a successful response into
            // resultLiveData.
            RltResponseOfGeneral data = viewModel.resultLiveData.getValue();
            if (data == null) {
                logger.debugf("result trade preview fail, not load");
                return;
            }
            Activity activity = GeneralPreviewActivity.this;
            Intent intent = new Intent(activity, GeneralTradeActivity.class);
            // These extras match what GeneralTradeActivity.onCreate reads for its preview mode.
            // There, taskType must be non-null and resultId non-negative, or that screen finishes
            // at once.
            intent.putExtra("mode", "preview");
            intent.putExtra("taskType", data.getTaskType());
            intent.putExtra("resultId", data.getResultId());
            intent.putExtra("printCount", printCount);
            activity.startActivity(intent);
        }
    };

    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeneralPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new AppViewModelFactory())
                .get(GeneralViewModel.class);

        ToolbarUtils.setupToolbar(this, binding.toolBar, getColor(R.color.white));
        binding.panelLoadLeft.setOnClickListener(this.clickListener);
        binding.panelLoadRight.setOnClickListener(this.clickListener);

        this.viewModel.resultLiveData.observe(this,
                new LiveDataObserver(this));

        Intent intent = getIntent();
        // Both IDs default to 0, so 0 doubles as the missing marker; an intent lacking either ID
        // closes the screen before any request is made.
        long resultID = intent.getLongExtra("resultId", 0);
        long taskID = intent.getLongExtra("taskId", 0);
        if (resultID == 0 || taskID == 0) {
            finish();
            return;
        }
        loadPreview(taskID, resultID);
    }

    @SuppressWarnings("unchecked")
    public final void loadPreview(long taskID, long resultID) {
        this.logger.debugf("start load task-%d result-%d", taskID, resultID);
        LoadingDialog waitDialog = LoadingDialog.createWithTitle("");
        // Raw Single types are used throughout, which is why the method suppresses unchecked
        // warnings.
        Single request = this.viewModel.repository.api.loadResult(taskID, resultID);
        Single mapped = request.map(MediaCollection.previewMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<RltResponseOfGeneral> resultLiveData = this.viewModel.resultLiveData;
        // The forwarder sees the response as produced by previewMapper. The later
        // previewResultMapper step applies only to what the subscriber's consumers receive, not to
        // the LiveData value.
        Single source = mapped.doOnSuccess(new LiveDataForwarder(resultLiveData, 0));

        // subscribe with show / dismiss callbacks around the mapped result
        SerialDisposable observer = new SerialDisposable();
        Objects.requireNonNull(observer, "observer is null");
        try {
            // doFinally runs on success, error or disposal, so this dialog callback fires however
            // the request ends; the callback added by doOnSubscribe fires when subscription
            // starts.
            Single finallyObserver = source.doFinally(new PresenterCallback(this, waitDialog, 1));
            Objects.requireNonNull(finallyObserver, "observer is null");
            Single subscribeObserver = finallyObserver.doOnSubscribe(new PresenterCallback(this, waitDialog, 0));
            Objects.requireNonNull(subscribeObserver, "observer is null");
            // The first LoadResultConsumer receives the success value and the second receives the
            // error, so a failed request is handled here instead of reaching RxJava's global error
            // handler.
            observer.set(subscribeObserver.map(MediaCollection.previewResultMapper).subscribe(new LoadResultConsumer(this, taskID, resultID, 0),
                    new LoadResultConsumer(this, taskID, resultID, 1)));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // The subscription is kept in a field so the running request can be disposed later.
        this.disposable = observer;
    }

    /**
     * This is the counterpart to onCreate's checks: both IDs must be non-zero, or the opened
     * screen finishes immediately.
     */
    public static void start(Activity activity, long taskID, long resultID) {
        Intent intent = new Intent(activity, GeneralPreviewActivity.class);
        intent.putExtra("resultId", resultID);
        intent.putExtra("taskId", taskID);
        activity.startActivity(intent);
    }

    public static final int defaultValue = 0;

}
