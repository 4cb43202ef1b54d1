/*
 * Hosts the repair entry screen: it places a RepairEntryFragment in the page root, and when a
 * media pick returns it uploads the first picked item to submitRepair as a multipart "file" part.
 * The upload runs on ServiceProvider.secondaryService and is delivered on the main thread. On
 * success the response goes to RepairTaskPoster with the view model and item, then to
 * PreviewHostCreator; on failure it goes to UploadFailureHandler. Back presses and the toolbar
 * home button are offered to the hosted fragment first.
 */
package com.solnolix.app.magic.page.repair.entry;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.server.api.CoinApi;
import app.server.api.StreamUploadBody;

import okio.Okio;
import okio.Source;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityRepairStartBinding;

import base.CoinRecordPage;

import app.camera.LoadingShower;
import app.camera.RepairTaskPoster;
import app.camera.UploadFailureHandler;
import app.camera.Functions;
import app.camera.Mappers;
import app.camera.PreviewHostCreator;

import app.decoration.BackPressHandler;
import app.license2.StreamCloser;
import app.loading.LoadingDialog;
import app.media2.MediaItem;
import app.media2.MediaSelector;
import app.repair.ui.RepairEntryFragment;
import app.service.ServiceProvider;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;

import app.click.DialogTaskRunner;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.repair.start.RepairStartObserver;

import okhttp3.MultipartBody;

import java.io.InputStream;
import java.util.List;

public class RepairStartActivity extends CoinRecordPage<ActivityRepairStartBinding, RepairStartViewModel> {
    public static final int DEFAULT_MODE = 0;
    public final Logger logger = LoggerFactory.create("RepairStartActivity").unmute();

    @Override
    public void initData() {
    }

    @Override
    public void observeViewModel() {
        // The two observers differ only in their second argument.
        viewModel.progress.observe(this, new RepairStartObserver(this, 0));
        viewModel.repairTask.observe(this, new RepairStartObserver(this, 1));
    }

    @Override
    public void initView() {
        ToolbarUtils.setupToolbar(this, binding.toolBar, -1);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fTransaction = fm.beginTransaction();
        RepairEntryFragment repairEntryFragment = new RepairEntryFragment();
        Bundle args = new Bundle();
        repairEntryFragment.setArguments(args);
        // The fragment goes into R.id.page_root, the same container onBackPressed searches, so
        // back handling reaches it.
        fTransaction.add(R.id.page_root, repairEntryFragment, null);
        fTransaction.commit();
    }

    /**
     * The content stream is opened here on the calling thread, and only the network work moves to
     * secondaryService.
     */
    public final void uploadSource(MediaItem item) {
        logger.debugf("src selected: %s", item.uri);
        LoadingDialog dialog = LoadingDialog.createWithTitle("");
        ContentResolver resolver = this.getContentResolver();
        Single upload;
        // a failure to open the source ends in an error result instead of an upload
        openSource:
        {
            InputStream stream;
            try {
                stream = resolver.openInputStream(item.uri);
            } catch (Exception e) {
                // The error Single still passes through the same runner and subscribe below, so
                // UploadFailureHandler reports an open failure the same way it reports a failed
                // upload.
                upload = Single.error(e);
                break openSource;
            }
            CoinApi coinApi = viewModel.repository;
            String mimeType = item.mimeType;
            long size = item.size;
            Source source = Okio.source(stream);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", "",
                    new StreamUploadBody(coinApi, source, size, mimeType));
            // doFinally closes the stream whether the upload succeeds, fails or is disposed.
            // RepairTaskPoster sees the uploadMapper result on the main thread before taskMapper
            // reshapes it for the subscriber.
            upload = coinApi.api.submitRepair(part, 0)
                    .map(Mappers.uploadMapper).subscribeOn(ServiceProvider.secondaryService).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new StreamCloser(stream, 3)).doOnSuccess(new RepairTaskPoster(viewModel, item))
                    .map(Functions.taskMapper);
        }

        // LoadingShower shows the dialog at subscription, so it appears on both the stream-failure
        // path and the upload path.
        DialogTaskRunner.attach(dialog, 14, upload.doOnSubscribe(
                new LoadingShower(this, dialog))
        ).subscribe(
                new PreviewHostCreator(this),
                new UploadFailureHandler(this, item));
    }

    @Override
    public void onBackPressed() {
        // Only the fragment now in page_root is asked; if it is a BackPressHandler and returns
        // true, the press is consumed and the activity stays open.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.page_root);
        if (fragment instanceof BackPressHandler) {
            if (((BackPressHandler) fragment).handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle saved) {
        // binding and viewModel are assigned before super.onCreate, so they are already set if the
        // base page uses them during its own onCreate.
        binding = ActivityRepairStartBinding.inflate(getLayoutInflater());
        viewModel = CoinRecordPage.obtainViewModel(this, RepairStartViewModel.class);
        super.onCreate(saved);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2001 with RESULT_OK (-1) is handled; a null or empty selection does
        // nothing, and only the first item is uploaded.
        switch (requestCode) {
            case 2001: {
                switch (resultCode) {
                    case -1: {
                        List<MediaItem> results = MediaSelector.takeSelectedItems();
                        if (results == null || results.size() <= 0) {
                            break;
                        }
                        MediaItem item = results.get(0);
                        uploadSource(item);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            // The home button goes through onBackPressed, so the fragment can intercept it too.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
