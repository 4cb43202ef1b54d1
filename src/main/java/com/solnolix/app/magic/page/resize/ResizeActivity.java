/*
 * Drives a crop-and-resize screen where the user picks a source image and a target size, marks a
 * crop rectangle, and then starts a reactive pipeline that builds the resized result. When the
 * source is only a local image, the pipeline uploads it first. State lives in the two LiveData
 * fields of ResizeViewModel, and observeData attaches a ResizeUpdater to each so the screen
 * follows every change. The size comes back from the entry picker through onActivityResult.
 * initData can preload a server task as the source when the screen is launched with mode "load"
 * and a positive taskId.
 */
package com.solnolix.app.magic.page.resize;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.databinding.ActivityResizeBinding;
import com.solnolix.app.magic.page.entry.SelectEntryActivity;
import com.solnolix.app.magic.page.resize.widget.CropImageView;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import base.CoinRecordPage;

import app.media.CallbackRunnable;
import app.media.DismissCallback;

import app.loading.LoadingDialog;
import app.loading.LoadingView;
import app.loading.SimpleDialog;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Single;

import app.camera.LoadingShower;
import app.camera.LoadingViewShower;
import app.camera.Functions;
import app.camera.MediaCollection;
import app.camera.PreviewHostCreator;
import handlers.SelectedItemsRunnable;

import app.license2.DialogActionListener;

import app.media2.MediaItem;
import app.media2.MediaSelector;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.resize.handler.ResizeResultHandler;
import app.resize.handler.ResizeUpdater;



import app.service.ServiceProvider;

import app.camera.ResizeSourceUploader;
import app.camera.ResizeBuilder;


import app.util.GsonHolder;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;

import java.util.List;
import java.util.Objects;

public class ResizeActivity extends CoinRecordPage<ActivityResizeBinding, ResizeViewModel> {

    /**
     * Unmuted logger for this screen; SourceImageTarget also logs through it.
     */
    public final Logger logger = LoggerFactory.create("ResizeActivity").unmute();
    /**
     * Created in onCreate; onActivityResult posts selected media to it so that handling runs after
     * the current callback returns.
     */
    public Handler handler;
    public static final int defaultPosition = 0;

    // view listener
    public final View.OnClickListener clickListener = new ClickListener();

    /**
     * One shared instance serves all five controls wired in initViews and branches on the clicked
     * view's id.
     */
    public class ClickListener implements View.OnClickListener {
        public final ResizeActivity outer = ResizeActivity.this;

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.workspace_select) {
                MediaSelector.create(1).start(ResizeActivity.this);
            } else if (id == R.id.btn_select_src) {
                // a source photo has to be chosen first
                if (viewModel.selectedSource.getValue() == null) {
                    // Without a source the tip dialog is shown and the click returns, so the size
                    // picker never opens.
                    SimpleDialog simpleDialog = SimpleDialog
                            .createSimpleDialog("selectTip", "选择照片", "请先选择要裁剪的照片");
                    simpleDialog.listener = new DialogActionListener(this);
                    simpleDialog.show(getSupportFragmentManager(), simpleDialog.tag);
                    return;
                }
                // Request code 1001 matches the branch in onActivityResult that parses the
                // returned entry into licenseSize.
                Intent intent = new Intent(ResizeActivity.this, SelectEntryActivity.class);
                intent.putExtra("custom", false);
                startActivityForResult(intent, 1001);

            } else if (id == R.id.light_switch) {
                CropImageView cropView = binding.workspacePreviewArea;
                // switch bg
                if (cropView.coverPaint.getAlpha() == 51) {
                    cropView.coverPaint.setAlpha(230);
                } else {
                    cropView.coverPaint.setAlpha(51);
                }
                cropView.postInvalidate();
                // The colour is read after the alpha change so both bars take the overlay's new
                // shade.
                int argb = cropView.coverPaint.getColor();
                binding.bottomActionBarPadding.setBackgroundColor(argb);
                binding.editStatusLayout.setBackgroundColor(argb);
                // The labels follow the new alpha: 51 gives a white card with the moon icon, and
                // anything else gives a translucent grey card with the sun icon.
                if (Color.alpha(argb) == 51) {
                    binding.lightSwitch.setCardBackgroundColor(Color.WHITE);
                    binding.lightSwitchIcon.setImageResource(R.drawable.moon_black);
                    binding.lightSwitchText.setText("关灯");
                    binding.lightSwitchText.setTextColor(getColor(R.color.resize_page_text_light_off));
                } else {
                    binding.lightSwitch.setCardBackgroundColor(Color.argb(102, 160, 160, 160));
                    binding.lightSwitchIcon.setImageResource(R.drawable.sun_white);
                    binding.lightSwitchText.setText("开灯");
                    binding.lightSwitchText.setTextColor(Color.WHITE);
                }
            } else if (id == R.id.btn_selected_left) {
                Intent intent = new Intent(ResizeActivity.this, SelectEntryActivity.class);
                intent.putExtra("custom", false);
                startActivityForResult(intent, 1001);

            } else if (id == R.id.btn_selected_right) {
                Rect cropArea = binding.workspacePreviewArea.getCropArea();
                // Without a crop rectangle the click is ignored silently and no dialog appears.
                if (cropArea == null) {
                    return;
                }
                logger.debugf("crop, left: %d, top: %d, width: %d, height: %d",
                        cropArea.left, cropArea.top, cropArea.width(), cropArea.height());

                // crop image
                LoadingDialog loadingDialog = LoadingDialog.createWithTitle("制作中");
                ContentResolver contentResolver = getContentResolver();
                final Single resizeTask;
                final LicenseSize size = viewModel.licenseSize.getValue();
                if (size == null) {
                    // Missing inputs become an error Single instead of an early return, so the
                    // failure still reaches the error handler through the same subscribe path,
                    // with the loading dialog shown and then dismissed.
                    resizeTask = Single.error(new Exception("未选择尺寸"));
                } else {
                    final ResizeViewModel.SourceSelection srcSelected = viewModel.selectedSource.getValue();
                    // A selection needs at least one of an existing server task or a local media
                    // entry.
                    if (srcSelected == null
                            || (srcSelected.task == null && srcSelected.entry == null)) {
                        resizeTask = Single.error(
                                new Exception("未选择源图片"));
                    } else {
                        final Single loadSrc;
                        if (srcSelected.task != null) {
                            // An existing server task is reused as is, which skips the upload.
                            loadSrc = Single.just(srcSelected.task);
                        } else {
                            // upload the local image before resizing it
                            Single response = viewModel.imageRepository.api.createObservable();
                            // The upload chain maps the API response twice, switches to
                            // secondaryService, flat-maps through ResizeSourceUploader, and then
                            // runs PreviewHostCreator on the uploaded result.
                            Single mediaTask = response.map(MediaCollection.DEFAULT);
                            Single uploadTask = mediaTask.map(Functions.MAP_RESULT)
                                    .subscribeOn(ServiceProvider.secondaryService);
                            Single dispatchTask = uploadTask.flatMap(
                                    new ResizeSourceUploader(viewModel, contentResolver, srcSelected));
                            loadSrc = dispatchTask.doOnSuccess(new PreviewHostCreator(srcSelected));
                        }
                        // The crop rectangle is captured at click time, so later changes to the
                        // crop view don't affect a resize already running.
                        resizeTask = loadSrc.flatMap(new ResizeBuilder(viewModel, size, cropArea));
                    }
                }

                // Results are delivered on the main thread so the result handlers can touch views.
                Single observedTask = resizeTask.observeOn(AndroidSchedulers.mainThread());
                LoadingShower onSubscribe = new LoadingShower(ResizeActivity.this, loadingDialog);
                CallbackRunnable onFinally = new CallbackRunnable(loadingDialog, 17);
                // subscribe with the loading dialog shown until the task finishes
                try {
                    try {
                        // ResizeResultHandler 1 receives the success value and 2 receives the
                        // error.
                        observedTask.doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(
                                new ResizeResultHandler(ResizeActivity.this, 1), new ResizeResultHandler(ResizeActivity.this, 2));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Fatal errors are rethrown unchanged; any other throwable is wrapped in a
                        // NullPointerException that keeps it as the cause, and an existing
                        // NullPointerException passes straight through.
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // The outer block applies the same wrapping to anything that escapes the inner
                    // block.
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            }
        }
    }

    @Override
    public void observeData() {
        // Each LiveData gets its own ResizeUpdater tied to this activity's lifecycle, so updates
        // stop once the activity is destroyed.
        viewModel.selectedSource
                .observe(this, new ResizeUpdater(this, 0));

        viewModel.licenseSize
                .observe(this, new ResizeUpdater(this, 1));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String mode = intent.getStringExtra("mode");
        // Defaults to 0, so a missing extra fails the taskId > 0 check and nothing is loaded.
        long taskId = intent.getLongExtra("taskId", 0);

        if ("load".equals(mode) && taskId > 0) {
            LoadingView loadingDialog = new LoadingView();
            // The task is fetched on secondaryService and handled on the main thread, where
            // SourceTaskConsumer stores it as the selected source. The loading view is shown on
            // subscribe and dismissed in doFinally, and errors go to ResizeResultHandler 0.
            viewModel.imageRepository.api.getTask(taskId)
                    .map(Functions.MAP_RESPONSE)
                    .subscribeOn(ServiceProvider.secondaryService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new SourceTaskConsumer(viewModel))
                    .doOnSubscribe(new LoadingViewShower(this, loadingDialog))
                    .doFinally(new DismissCallback(loadingDialog, 4))
                    .subscribe(Functions.EMPTY_CONSUMER, new ResizeResultHandler(this, 0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                List<MediaItem> selectedItems = MediaSelector.takeSelectedItems();
                // A null or empty selection is ignored.
                if (selectedItems != null && selectedItems.size() > 0) {
                    handler.post(new SelectedItemsRunnable(this, selectedItems));
                }
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            LicenseTypeConfig item;
            // Null data gives a null item, so licenseSize keeps its previous value.
            if (data == null) {
                item = null;
            } else {
                String entry = data.getStringExtra("entry");
                item = GsonHolder.GSON.fromJson(entry, LicenseTypeConfig.class);
            }
            if (item != null) {
                // Setting the size notifies the ResizeUpdater registered in observeData.
                viewModel.licenseSize.setValue(item);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityResizeBinding.inflate(getLayoutInflater());
        viewModel = CoinRecordPage.obtainViewModel(this, ResizeViewModel.class);
        // binding and viewModel are assigned before the base onCreate runs; keep that order when
        // adding setup.
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public void initViews() {
        ToolbarUtils.setupToolbar(this, binding.toolBar, -1);

        // resize workspace view.
        binding.workspaceSelect.setOnClickListener(clickListener);
        binding.btnSelectSrc.setOnClickListener(clickListener);
        binding.lightSwitch.setOnClickListener(clickListener);
        binding.btnSelectedLeft.setOnClickListener(clickListener);
        binding.btnSelectedRight.setOnClickListener(clickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home arrow behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
