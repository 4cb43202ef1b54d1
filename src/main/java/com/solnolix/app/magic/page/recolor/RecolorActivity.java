/*
 * Runs a recolor page on CoinRecordPage: a horizontal list offers colour presets, the first is set
 * as the view model's colour config, and observers react to that config and to the current task.
 * When launched with mode "load" and a task id, the task is fetched under a loading dialog and
 * pushed into the task LiveData. Images picked through request 2001 go to SelectionRunnable, and
 * uploadImage sends a chosen MediaItem through a prepare-then-upload chain. Results and errors go
 * to RecolorResultHandler and the failure handlers, selected by index.
 */
package com.solnolix.app.magic.page.recolor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.recolor.adapter.ColorSelectAdapter;
import base.CoinRecordPage;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.databinding.ActivityRecolorBinding;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;
import app.loading.LoadingDialog;
import app.page.listener.LiveDataForwarder;
import flow.UploadFunction;
import app.camera.UploadFailureHandler;
import app.camera.Mappers;
import functions.ResponseMappers;
import functions.SelectionRunnable;
import functions.TaskErrorHandler;
import functions.TaskMappers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.media2.MediaItem;
import app.media2.MediaSelector;
import app.recolor.RecolorClickListener;
import app.recolor.RecolorHostConsumer;
import app.recolor.RecolorObserver;
import app.recolor.RecolorResultHandler;
import app.recolor.RecolorViewModel;
import app.server.api.LicenseService;
import app.click.DialogTaskRunner;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

public class RecolorActivity extends CoinRecordPage<ActivityRecolorBinding, RecolorViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public final Logger logger = LoggerFactory.create("RecolorActivity").unmute();
    public Handler handler;
    public ColorSelectAdapter adapter;

    @Override
    public void observeViewModel() {
        // LiveData observers tied to this activity receive updates only while it is at least
        // started; index 0 watches the colour config, index 1 the task.
        viewModel.colorConfig.observe(this, new RecolorObserver(this, 0));
        viewModel.task.observe(this, new RecolorObserver(this, 1));
    }

    @Override
    public void setupViews() {
        ToolbarUtils.setupToolbar(this, this.binding.toolBar, -1);

        // All four targets share RecolorClickListener, distinguished only by index 0 to 3.
        this.binding.srcSelectLayout.setOnClickListener(new RecolorClickListener(this, 0));
        this.binding.btnSelectSrc.setOnClickListener(new RecolorClickListener(this, 1));
        this.binding.btnSelectedLeft.setOnClickListener(new RecolorClickListener(this, 2));
        this.binding.btnSelectedRight.setOnClickListener(new RecolorClickListener(this, 3));

        // onCreate fills this adapter after super.onCreate, so this method must have run by then.
        this.adapter = new ColorSelectAdapter(new RecolorResultHandler(this, 0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // This later call wins, so the list scrolls horizontally whatever the constructor was
        // given.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.recolorList.setLayoutManager(layoutManager);
        // The RecyclerView gets the inner adapter, the same object onCreate fills with setItems.
        this.binding.recolorList.setAdapter(this.adapter.adapter);
    }

    @Override
    public void loadTaskFromIntent() {
        Intent intent = this.getIntent();
        String mode = intent.getStringExtra("mode");
        // Calling equals on the literal handles a missing mode, so the page simply opens without
        // loading a task.
        if (!"load".equals(mode)) return;

        // -1 is both the default and the not-present marker, so no request is made without an id.
        long taskId = intent.getLongExtra("taskId", -1L);
        if (taskId == -1L) {
            return;
        }

        LoadingDialog progressDialog = LoadingDialog.createWithTitle("\u52a0\u8f7d\u4e2d");
        RecolorViewModel model = this.viewModel;
        // UNWRAP_TASK runs with the request on the io scheduler, and downstream steps run on the
        // main thread.
        Single request = model.repository.api.getTask(taskId).map(TaskMappers.UNWRAP_TASK).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<MagicTaskRecolor> taskData = model.task;
        // On success the task reaches LiveDataForwarder, which holds the task LiveData, before
        // RecolorResultHandler 1; errors go to TaskErrorHandler along with the requested id.
        DialogTaskRunner.attach(progressDialog, 11, request.doOnSuccess(new LiveDataForwarder(taskData, 6))
                        .doOnSubscribe(new RecolorHostConsumer(this, progressDialog, 0)))
                .subscribe(new RecolorResultHandler(this, 1),
                        new TaskErrorHandler(this, taskId));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Binding and view model are assigned before super.onCreate, so they are in place while
        // the base class's onCreate runs.
        ActivityRecolorBinding binding = ActivityRecolorBinding.inflate(getLayoutInflater());
        RecolorViewModel viewModel = CoinRecordPage.obtainViewModel(this, RecolorViewModel.class);
        this.binding = binding;
        this.viewModel = viewModel;
        super.onCreate(bundle);

        this.handler = new Handler();

        // Presets are added as single, gradient and then accent colours, so index 0 is the first
        // single colour; get(0) throws if all three lists are empty.
        List<ColorConfig> configs = new ArrayList<>();
        configs.addAll(LicenseService.ColorPresets.singleColors);
        configs.addAll(LicenseService.ColorPresets.gradientColors);
        configs.addAll(LicenseService.ColorPresets.accentColors);
        adapter.adapter.setItems(configs);

        this.viewModel.colorConfig.setValue(configs.get(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 2001 with RESULT_OK continues; a null or empty selection
        // is dropped below.
        if (requestCode != 2001 || resultCode != Activity.RESULT_OK) return;

        List<MediaItem> items = MediaSelector.takeSelectedItems();
        if (items != null && items.size() > 0) {
            // Posting defers SelectionRunnable until after onActivityResult returns, rather than
            // running it inside the callback.
            handler.post(new SelectionRunnable(this, items));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home arrow behaves exactly like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The prepare call's response is unwrapped twice and handed to UploadFunction with the view
     * model, resolver and item. Both run on the io scheduler, results return on the main thread,
     * and success goes to RecolorResultHandler 4, failure to UploadFailureHandler with the same
     * item.
     */
    public final void uploadImage(MediaItem item) {
        logger.debugf("image selected: %s", item.uri);

        LoadingDialog progressDialog = LoadingDialog.createWithTitle("\u6b63\u5728\u4e0a\u4f20");

        RecolorViewModel model = this.viewModel;
        ContentResolver contentResolver = this.getContentResolver();
        DialogTaskRunner.attach(progressDialog, 13,
                        model.repository.api.prepareUpload().map(ResponseMappers.UNWRAP_CHECK).map(Mappers.UNWRAP_RESULT)
                                .subscribeOn(Schedulers.io()).flatMap(new UploadFunction(model, contentResolver, item)).observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new RecolorHostConsumer(this, progressDialog, 2)))
                .subscribe(new RecolorResultHandler(this, 4),
                        new UploadFailureHandler(this, item));
    }
}
