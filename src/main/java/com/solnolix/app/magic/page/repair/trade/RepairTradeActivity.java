/*
 * Shows a repair order and lets the user pay for it or save its cover image. initData reads the
 * launch intent and picks whether the order is fetched by trade id or by result id. That choice
 * and the ids live in the view model, and loadOrder reads them each time it runs. Fetched details
 * are pushed into viewModel.orderDetail, which a LiveDataObserver on this activity watches. A pay
 * type picked in PayTypeDialog starts pay. When PayingFragment reports the payment done, the view
 * model switches to trade-id loading and work is posted to the main handler.
 */
package com.solnolix.app.magic.page.repair.trade;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.server.api.CoinApi;

import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.bo.response.RepairOrderDetail;
import com.solnolix.app.magic.databinding.ActivityRepairTradeBinding;

import base.CoinRecordPage;

import app.media.DismissCallback;
import app.media.MediaSaveTask;

import app.paytype.PayTypeDialog;
import app.paytype.PayingFragment;

import app.camera.LoadingShower;
import app.camera.Functions;
import app.camera.LiveDataObserver;
import app.camera.Mappers;
import app.camera.MediaCollection;

import app.click.DialogTaskRunner;
import app.loading.LoadingDialog;
import app.loading.LoadingView;
import app.repair.trade.RepairTradeClickListener;
import app.repair.trade.RepairTradeDialogListener;
import app.repair.trade.RepairTradeLoadCallback;
import app.repair.trade.RepairTradeResultCallback;
import app.repair.trade.RepairTradeRunnable;
import app.page.listener.LiveDataForwarder;
import app.camera.PayingShower;
import app.service.ServiceProvider;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.TaskFileUtil;
import app.util.ToolbarUtils;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


import java.io.File;
import java.util.ArrayList;

public class RepairTradeActivity extends CoinRecordPage<ActivityRepairTradeBinding, RepairTradeViewModel> implements PayTypeDialog.PayTypeSelectListener, PayingFragment.PayDoneListener {
    public static final int DEFAULT_MODE = 0;
    public final Logger logger = LoggerFactory.create("RepairTradeActivity").unmute();
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public ClipboardManager clipboardManager;
    public Handler handler;

    public final DialogInterface.OnClickListener dialogClickListener = new RepairTradeDialogListener(this, 0);
    public final View.OnClickListener clickListener = new RepairTradeClickListener(this, 3);

    @Override
    public void initData() {
        Intent intent = getIntent();
        // With isLoad set, only a non-empty tradeId is accepted; an empty one skips the result-id
        // path and falls through to the toast and finish below.
        if (intent.getBooleanExtra("isLoad", false)) {
            String tradeId = intent.getStringExtra("tradeId");
            if (!TextUtils.isEmpty(tradeId)) {
                viewModel.loadByTradeId = true;
                viewModel.tradeId = tradeId;
                loadOrder();
                return;
            }
        } else {
            // Missing extras read as 0, so both ids must be present and non-zero. taskId is only
            // checked, never stored, because loadOrder uses resultId alone.
            long taskId = intent.getLongExtra("taskId", 0L);
            long resultId = intent.getLongExtra("resultId", 0L);
            if (taskId != 0 && resultId != 0) {
                viewModel.loadByTradeId = false;
                viewModel.resultId = resultId;
                loadOrder();
                return;
            }
        }
        // Any launch without usable ids ends the activity here.
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void observeViewModel() {
        LiveDataObserver observer = new LiveDataObserver(this);
        viewModel.orderDetail.observe(this, observer);
    }

    /**
     * Builds a target file from the order's task id and the cover's format through TaskFileUtil,
     * then runs MediaSaveTask on secondaryService.
     */
    public final void saveCover() {
        LoadingDialog dialog = LoadingDialog.createWithTitle("");
        String string = getString(R.string.app_name);
        RepairOrderDetail orderDetail = viewModel.orderDetail.getValue();
        Single observable;
        if (orderDetail != null) {
            MediaInfo coverMedia = orderDetail.getCover();

            ContentResolver cr = getContentResolver();
            final String fmt = coverMedia.getFmt();
            File target = TaskFileUtil.createTaskFile(this, orderDetail.getTaskId(), "", fmt);
            MediaSaveTask saveTask = new MediaSaveTask(viewModel, target, coverMedia, string, fmt, cr);
            observable = Single.create(saveTask).subscribeOn(ServiceProvider.secondaryService);
        } else {
            // With no order loaded yet, an error Single is used so the failure callback runs
            // instead of a save.
            observable = Single.error(new Exception(""));
        }

        // observeOn comes before doOnSubscribe and the callbacks, so both result callbacks run on
        // the main thread while the save stays on secondaryService.
        DialogTaskRunner.attach(dialog, 16, observable
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingShower(this, dialog))
        ).subscribe(new RepairTradeResultCallback(this, 2), new RepairTradeResultCallback(this, 3));
    }

    public final void pay(CashPayType cashPayType) {
        LoadingView loading = new LoadingView();
        long resultId = viewModel.resultId;
        // Requests a pay order for viewModel.resultId with the chosen pay type off the main
        // thread.
        Single observable = viewModel.repository.api.createPayOrder(resultId, cashPayType)
                .map(Mappers.payMapper).subscribeOn(ServiceProvider.secondaryService).observeOn(AndroidSchedulers.mainThread());
        // doOnSuccess and doOnError run before the subscriber's consumers.
        // RepairTradeResultCallback therefore sees each outcome first, then PayingShower handles
        // success and DismissCallback handles failure.
        observable.doOnSubscribe(new RepairTradeLoadCallback(this, loading, 2))
                .doOnSuccess(new RepairTradeResultCallback(this, 0))
                .doOnError(new RepairTradeResultCallback(this, 1))
                .subscribe(new PayingShower(this, loading, cashPayType),
                        new DismissCallback(loading, 3));
    }

    /**
     * Reads loadByTradeId, tradeId and resultId when called, so setting those fields beforehand is
     * enough to change what is fetched.
     */
    public final void loadOrder() {
        LoadingView loading = new LoadingView();

        Single orderSource;
        if (viewModel.loadByTradeId) {
            CoinApi repo = viewModel.repository;
            String tradeId = viewModel.tradeId;
            orderSource = repo.api.getOrderByTradeId(tradeId).map(Functions.tradeOrderMapper).subscribeOn(ServiceProvider.secondaryService);
        } else {
            CoinApi repo = viewModel.repository;
            long resultId = viewModel.resultId;
            orderSource = repo.api.getOrderByResultId(resultId).map(MediaCollection.resultOrderMapper).subscribeOn(ServiceProvider.secondaryService);
        }

        Single orderOnMain = orderSource.observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<RepairOrderDetail> mutableLiveData = viewModel.orderDetail;
        // LiveDataForwarder receives the source's mapped value before orderMapper runs. Because it
        // follows observeOn, it runs on the main thread.
        orderOnMain.doOnSuccess(new LiveDataForwarder(mutableLiveData, 9))
                .map(Mappers.orderMapper)
                .doOnSubscribe(new RepairTradeLoadCallback(this, loading, 0))
                .subscribe(new DismissCallback(loading, 2),
                        new RepairTradeLoadCallback(this, loading, 1));
    }

    @Override
    public void onCreate(Bundle saved) {
        binding = ActivityRepairTradeBinding.inflate(getLayoutInflater());
        viewModel = CoinRecordPage.obtainViewModel(this, RepairTradeViewModel.class);
        // The main-looper handler lets onPaid defer work to a later turn of the main thread.
        handler = new Handler(Looper.getMainLooper());
        clipboardManager = getSystemService(ClipboardManager.class);
        // All four fields are set before super.onCreate, so they exist if the base page reaches
        // initData or initView during it.
        super.onCreate(saved);
    }

    @Override
    public void onPayTypeSelected(CashPayType payType) {
        pay(payType);
    }

    @Override
    public void onPaid(String tradeId) {
        // Switching to trade-id mode makes the next loadOrder fetch by the id just paid. The
        // runnable is posted rather than run inline, so it executes after this callback returns.
        viewModel.loadByTradeId = true;
        viewModel.tradeId = tradeId;
        handler.post(new RepairTradeRunnable(this, 2));
    }

    @Override
    public void initView() {
        ToolbarUtils.setupToolbar(this, binding.toolbar, -1);
        binding.taskResultImg.setOnClickListener(new RepairTradeClickListener(this, 0));
        // The four preview and load panels share one listener instance, while the result image and
        // the two copy buttons each get their own.
        binding.panelPreviewLeft.setOnClickListener(clickListener);
        binding.panelPreviewRight.setOnClickListener(clickListener);
        binding.panelLoadRight.setOnClickListener(clickListener);
        binding.panelLoadLeft.setOnClickListener(clickListener);
        binding.orderLinkResultTipCopy.setOnClickListener(new RepairTradeClickListener(this, 1));
        binding.orderTradeIdCopy.setOnClickListener(new RepairTradeClickListener(this, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
