/*
 * Shows the trade for one result and lets the user change the print quantity, copy links or the
 * trade ID, pick an address, preview or save the result image, and pay. The screen runs in one of
 * two TradeLoadState modes held in the view model's stateLiveData: load fetches an existing order
 * by ID, and preview asks the server to price a result with the current quantity and address.
 * refreshTrade reads that mode on every call, so the mode and its inputs must be set first. Its
 * response lands in tradeResultLiveData, which saveTradeImage and submitPrintTrade later read.
 * After payment, onPaid switches the screen to load mode with the new order ID.
 */
package com.solnolix.app.magic.page.general.trade;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.request.PrintTradeConfig;
import com.solnolix.app.magic.bo.response.AddressInfo;
import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;
import com.solnolix.app.magic.databinding.ActivityTradeResultBinding;
import com.solnolix.app.magic.page.image.preview.MediaPreviewActivity;

import app.media.TradeClickListener;
import app.media.TradeDialogClickListener;
import app.media.TradeDataObserver;
import app.media.TradeRunnable;
import app.media.TradeCallback;
import app.media.TradeLoadObserver;
import app.media.DismissCallback;
import app.media.MediaSaveTask;

import app.loading.LoadingDialog;
import app.loading.LoadingView;

import app.paytype.PayTypeDialog;
import app.paytype.PayingFragment;

import app.camera.PayingShower;
import app.page.listener.LiveDataForwarder;

import app.server.api.OrderApi;

import app.camera.Functions;
import app.camera.LoadingShower;
import app.camera.MediaCollection;
import app.camera.TradeMappers;

import app.click.DialogTaskRunner;

import app.util.GsonHolder;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.TaskFileUtil;
import app.util.ToolbarUtils;

import app.viewmodel.AppViewModelFactory;

import app.decoration.BackPressHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class GeneralTradeActivity extends androidx.appcompat.app.AppCompatActivity implements
        PayTypeDialog.PayTypeSelectListener,
        PayingFragment.PayDoneListener {

    public final Logger logger = LoggerFactory.create("GeneralTradeActivity").unmute();

    public ActivityTradeResultBinding binding;
    public GeneralTradeViewModel viewModel;

    public Handler handler;
    public ClipboardManager clipboard;

    public final CopyClickListener copyListener = new CopyClickListener();
    /**
     * Each copy button maps to one of three string fields, which start as null; a null field shows
     * the not-found toast instead of touching the clipboard. previewImage also reads resultUrl and
     * printUrl from this object.
     */
    public class CopyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            String url;

            int id = v.getId();
            if (id == R.id.order_link_print_tip_copy) {
                url = printUrl;
            } else if (id == R.id.order_link_result_tip_copy) {
                url = resultUrl;
            } else if (id == R.id.order_trade_id_copy) {
                url = tradeId;
            } else {
                // Clicks from any other view are ignored, which lets one listener instance serve
                // all three copy buttons.
                return;
            }

            copyToClipboard(url);
        }

        public final void copyToClipboard(String url) {
            String msg = "已复制到系统剪贴板";
            if (url != null) {
                // The copied text is used as both the clip label and its content.
                ClipData clipData = ClipData.newPlainText(url, url);
                clipboard.setPrimaryClip(clipData);
            } else {
                msg = "未找到下载链接";
            }
            Toast.makeText(GeneralTradeActivity.this, msg, Toast.LENGTH_SHORT).show();
        }

        public String resultUrl, printUrl, tradeId;
    }

    public final View.OnClickListener printCountListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.print_count_add) {
                // The trade is re-priced only when adjustQuantity returns true; when it returns
                // false, no request is sent.
                if (viewModel.adjustQuantity(true))
                    refreshTrade();
            } else if (id == R.id.print_count_minus) {
                if (viewModel.adjustQuantity(false))
                    refreshTrade();
            }
        }
    };

    /**
     * One listener instance covers all four load and preview panels.
     */
    public final View.OnClickListener payListener = new TradeClickListener(GeneralTradeActivity.this, 2);

    public final DialogInterface.OnClickListener dialogClickListener = new TradeDialogClickListener(this, 0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new AppViewModelFactory())
                .get(GeneralTradeViewModel.class);

        this.handler = new Handler(this.getMainLooper());

        // The clipboard service is fetched once here and reused by CopyClickListener.
        this.clipboard = getSystemService(ClipboardManager.class);

        ToolbarUtils.setupToolbar(this, binding.toolBar, getColor(R.color.white));
        binding.printCountAdd.setOnClickListener(printCountListener);
        binding.printCountMinus.setOnClickListener(printCountListener);
        binding.orderTradeIdCopy.setOnClickListener(copyListener);
        binding.orderLinkResultTipCopy.setOnClickListener(copyListener);
        binding.orderLinkPrintTipCopy.setOnClickListener(copyListener);
        binding.panelLoadRight.setOnClickListener(payListener);
        binding.panelLoadLeft.setOnClickListener(payListener);
        binding.panelPreviewRight.setOnClickListener(payListener);
        binding.panelPreviewLeft.setOnClickListener(payListener);
        binding.taskResultImg.setOnClickListener(new TradeClickListener(this, 0));
        binding.taskPrintImg.setOnClickListener(new TradeClickListener(this, 1));

        this.viewModel.stateLiveData.observe(this, new TradeDataObserver(this, 0));
        this.viewModel.tradeResultLiveData.observe(this, new TradeDataObserver(this, 1));


        Intent intent = getIntent();
        TradeLoadState mode = null;
        String modeName = intent.getStringExtra("mode");
        try {
            // valueOf throws for a null or unknown name. The exception is swallowed, mode stays
            // null, and the final else logs the name before the screen finishes.
            mode = TradeLoadState.valueOf(modeName);
        } catch (Exception ignored) { }
        boolean valid = false;
        if (TradeLoadState.load.equals(mode)) {
            String orderID = intent.getStringExtra("tradeId");
            if (orderID != null) {
                viewModel.orderId = orderID;
                // stateLiveData is set before refreshTrade because refreshTrade picks its request
                // from this value; calling refreshTrade first would take its error branch.
                viewModel.stateLiveData.setValue(TradeLoadState.load);
                refreshTrade();
                valid = true;
            }
        } else if (TradeLoadState.preview.equals(mode)) {
            // A missing resultId reads as -1 and fails the check below, while 0 is accepted.
            // GeneralPreviewActivity passes taskType, resultId and printCount for this branch.
            long resultID = intent.getLongExtra("resultId", -1);
            int printCount = intent.getIntExtra("printCount", 0);
            String taskType = intent.getStringExtra("taskType");
            if (resultID >= 0 && taskType != null) {
                // The task type and result ID are kept in addressId and updateTime, and the
                // preview branch of refreshTrade reads them back in the same roles.
                viewModel.addressId = taskType;
                viewModel.updateTime = resultID;
                viewModel.quantity = printCount;
                viewModel.stateLiveData.setValue(TradeLoadState.preview);
                refreshTrade();
                valid = true;
            }
        } else {
            this.logger.debugf("parse out invalid mode name: %s", modeName);
        }
        // A bad mode and a valid mode with missing extras both end here, closing the screen
        // without sending any request.
        if (!valid)
            finish();
    }

    @Override
    public void onBackPressed() {
        // Back presses go first to whatever fragment sits in dialog_container. When it implements
        // BackPressHandler and returns true, the press is consumed.
        Fragment HolderFragment = this.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        if (HolderFragment instanceof BackPressHandler &&
                ((BackPressHandler) HolderFragment).handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public final void saveTradeImage() {
        LoadingDialog loadingDialog = LoadingDialog.createWithTitle("");
        Resources resources = getResources();
        String appName = resources.getString(R.string.app_name);

        TradeResponseOfGeneral general = this.viewModel.tradeResultLiveData.getValue();
        Single saveTask;
        // With no loaded trade, the chain still runs but starts from an error, so the error path
        // of the same chain handles it rather than a separate branch.
        if (general == null) {
            saveTask = Single.error(new Exception(""));
        } else {
            MediaInfo imageResult = general.getImageResult();
            ContentResolver contentResolver = getContentResolver();
            String format = imageResult.getFmt();
            File file = TaskFileUtil.createTaskFile(this, general.getTaskId(), "", format);
            MediaSaveTask task = new MediaSaveTask(this.viewModel, file, imageResult, appName, format, contentResolver);
            // The save runs on the IO scheduler, and its outcome comes back on the main thread for
            // the TradeCallback handlers.
            saveTask = Single.create(task).subscribeOn(Schedulers.io());
        }

        DialogTaskRunner.withDialog(loadingDialog, 0,
                saveTask
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new LoadingShower(this, loadingDialog)))
                .subscribe(new TradeCallback(this, 0),
                        new TradeCallback(this, 1));
    }

    public final void submitPrintTrade(CashPayType payType) {
        final LoadingView loadingView = new LoadingView();
        TradeResponseOfGeneral general = viewModel.tradeResultLiveData.getValue();
        Single tradeTask;
        if (general == null) {
            tradeTask = Single.error(new Exception(""));
        } else if (!TextUtils.isEmpty(general.getTradeId())) {
            tradeTask = Single.error(new Exception(""));
        } else {
            String taskType = general.getTaskType();
            long resultId = general.getResultId();
            PrintTradeConfig config = new PrintTradeConfig();
            AddressInfo info = new AddressInfo();
            info.setName(general.getRecName());
            info.setPhone(general.getRecPhone());
            info.setProvince(general.getProvince());
            info.setCity(general.getCity());
            info.setCounty(general.getCounty());
            info.setDetail(general.getDetail());
            config.setAddressInfo(info);
            config.setPrintCount(general.getPrintCount());
            boolean addressMissing = TextUtils.isEmpty(info.getName()) || TextUtils.isEmpty(info.getPhone());
            // printing needs a receiver name and phone
            if (config.getPrintCount() <= 0 || !addressMissing) {
                tradeTask = viewModel.repository.api.createTrade(taskType, resultId, payType, config)
                        .map(Functions.payTradeMapper)
                        .subscribeOn(Schedulers.io());
            } else {
                tradeTask = Single.error(new Exception("请填写地址信息"));
            }
        }

        // Network work stays on IO, and from observeOn on, the loading view, the TradeCallback
        // side effects and the final subscribers all run on the main thread. doOnSuccess and
        // doOnError run before PayingShower or DismissCallback receive the same outcome.
        tradeTask
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new TradeLoadObserver(this, loadingView, 3))

                .doOnSuccess(new TradeCallback(this, 2))
                .doOnError(new TradeCallback(this, 3))
                .subscribe(new PayingShower(this, loadingView, payType),
                        new DismissCallback(loadingView, 0));
    }

    public final void previewImage(int currentIndex) {
        ArrayList<String> imageList = new ArrayList<>();

        // The list holds the result URL first and the print URL second, skipping nulls, so
        // currentIndex refers to positions in this reduced list. With no result URL, index 0 is
        // the print image.
        String url;
        if ((url = this.copyListener.resultUrl) != null)
            imageList.add(url);
        if ((url = this.copyListener.printUrl) != null)
            imageList.add(url);

        MediaPreviewActivity.start(this, imageList, currentIndex);
    }

    public final void refreshTrade() {
        final LoadingView loadingView = new LoadingView();
        TradeLoadState state = viewModel.stateLiveData.getValue();
        Single request;
        Single observed;
        MutableLiveData<TradeResponseOfGeneral> tradeResult;
        Single tradeTask;
        // Each real branch maps the raw response, forwards it into tradeResultLiveData on the main
        // thread, and then maps it again for the TradeLoadObserver subscribers.
        if (TradeLoadState.load.equals(state)) {
            OrderApi repository = viewModel.repository;
            String orderId = viewModel.orderId;
            request = repository.api.loadTrade(orderId).map(MediaCollection.tradeLoadMapper).subscribeOn(Schedulers.io());
            observed = request.observeOn(AndroidSchedulers.mainThread());
            tradeResult = viewModel.tradeResultLiveData;
            tradeTask = observed.doOnSuccess(new LiveDataForwarder(tradeResult, 1)).map(TradeMappers.tradeResultMapper);
        } else if (!TradeLoadState.preview.equals(state)) {
            tradeTask = Single.error(new Exception(""));
        } else {
            PrintTradeConfig config = new PrintTradeConfig();
            // Preview pricing uses the address stored by onActivityResult and the current
            // quantity, so a change to either shows only after another refreshTrade.
            config.setAddressInfo(viewModel.addressInfo);
            config.setPrintCount(viewModel.quantity);
            OrderApi repository = viewModel.repository;
            String taskType = viewModel.addressId;
            long resultId = viewModel.updateTime;
            request = repository.api.previewTrade(taskType, resultId, config).map(TradeMappers.tradePreviewMapper).subscribeOn(Schedulers.io());
            observed = request.observeOn(AndroidSchedulers.mainThread());
            tradeResult = viewModel.tradeResultLiveData;
            tradeTask = observed.doOnSuccess(new LiveDataForwarder(tradeResult, 1)).map(TradeMappers.tradeResultMapper);
        }

        tradeTask
                .doOnSubscribe(new TradeLoadObserver(this, loadingView, 0))
                .subscribe(new TradeLoadObserver(this, loadingView, 1),
                        new TradeLoadObserver(this, loadingView, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AddressInfo addressInfo = null;
        // Only a successful result for request code 1001 is handled. The address arrives as a JSON
        // string under "address" and is parsed with Gson.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                String addressString = data.getStringExtra("address");
                addressInfo = GsonHolder.GSON.fromJson(addressString, AddressInfo.class);
            }
            // Gson returns null for a null string, so a result without the extra changes nothing
            // and sends no request.
            if (addressInfo != null) {
                viewModel.addressInfo = addressInfo;
                refreshTrade();
            }
        }
    }

    @Override
    public void onPayTypeSelected(CashPayType payType) {
        // Picking a pay type submits the trade with that type at once.
        submitPrintTrade(payType);
    }

    @Override
    public void onPaid(String orderID) {
        viewModel.orderId = orderID;
        // Switching to load mode with the paid order ID makes the next refreshTrade fetch that
        // order instead of a preview.
        viewModel.stateLiveData.setValue(TradeLoadState.load);
        // The runnable is posted to the main looper, so it runs after this callback returns rather
        // than inside it.
        this.handler.post(new TradeRunnable(this, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike the system back press, the toolbar's up arrow finishes directly without
            // asking the dialog_container fragment.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int defaultValue = 0;
}
