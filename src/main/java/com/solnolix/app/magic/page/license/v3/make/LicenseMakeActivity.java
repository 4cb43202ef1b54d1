/*
 * A screen for making a license photo from a task whose id comes in the intent. The user picks a
 * background colour and a dress in two panels, and onConfirm sends these with the dress area to
 * build the result. Listeners, callbacks and observers are small classes built with this activity
 * and an int action code, so most reactions live in those classes. Shared state sits in
 * LicenseMakeViewModel: LiveData for the task, colour config, dress list and area, plus
 * dressCache, pendingJob and selectedDress. Network calls run on the io scheduler and deliver on
 * the main thread.
 */
package com.solnolix.app.magic.page.license.v3.make;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityLicenseMakeBinding;

import app.decoration.BackPressHandler;
import app.camera.DressCacheWriter;
import app.camera.DressLoadErrorHandler;
import functions.DressMappers;
import app.camera.Mappers;
import functions.TaskMappers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.license.make.LicenseMakeModelCallback;
import app.license.make.LicenseMakeCallback;
import app.license.make.LicenseMakeClickListener;
import app.license.make.LicenseMakeObserver;
import app.license.make.LicenseMakeViewModel;
import app.license.make.TaskErrorHandler;
import app.page.listener.LiveDataForwarder;
import app.loading.LoadingDialog;
import app.panel.factory.ColorPanelFactory;
import app.panel.factory.DressPanelFactory;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;
import app.viewmodel.AppViewModelFactory;

import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.bo.RltRequestOfLicense;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import java.util.List;

public class LicenseMakeActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public final Logger logger = LoggerFactory.create("LicenseMakeActivity").unmute();
    /**
     * Each listener instance is fixed to one action code (2, 3, 4) and is shared by several views
     * below.
     */
    public final View.OnClickListener onStartClickListener = new LicenseMakeClickListener(this, 2);
    public final View.OnClickListener onDressTabClickListener = new LicenseMakeClickListener(this, 3);
    public final View.OnClickListener onWaterTabClickListener = new LicenseMakeClickListener(this, 4);
    public ActivityLicenseMakeBinding binding;
    /**
     * Holds the colour panel factory, whose adapter backs the colour recycler view; waterAdapter
     * holds the dress panel factory.
     */
    public ColorPanelFactory dressAdapter;
    public DressPanelFactory waterAdapter;
    public LicenseMakeViewModel viewModel;
    /**
     * Holds only the subscription from loadTask, which onDestroy disposes.
     */
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLicenseMakeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new AppViewModelFactory()).get(LicenseMakeViewModel.class);
        // Pixel size of R.dimen.dp_1, used as the unit for the none item's padding. If it resolved
        // to 3 px, skip would be 36 px.
        final int density = getResources().getDimensionPixelSize(R.dimen.dp_1);
        ToolbarUtils.setupToolbar(this, binding.toolBar, -1);
        // Both start buttons share one listener with action code 2.
        binding.btnLicenseColor.setOnClickListener(onStartClickListener);
        binding.btnLicenseDress.setOnClickListener(onStartClickListener);
        // 水印设置默认
        final Drawable water = AppCompatResources.getDrawable(this, R.drawable.license_water);
        // A default watermark drawable is set before any task data arrives.
        binding.makeFrame.setWater(water);
        // 颜色背景
        dressAdapter = new ColorPanelFactory(new LicenseMakeCallback(this, 0));
        // The three colour tabs share the code-3 listener; the three dress tabs below share code
        // 4.
        binding.configPanelColor.tabStart.setOnClickListener(onDressTabClickListener);
        binding.configPanelColor.tabCenter.setOnClickListener(onDressTabClickListener);
        binding.configPanelColor.tabEnd.setOnClickListener(onDressTabClickListener);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // DEFAULT_INDEX is 0, which equals LinearLayoutManager.HORIZONTAL, so this overrides the
        // VERTICAL constructor argument and the panel scrolls horizontally; the same applies to
        // manager2.
        manager1.setOrientation(DEFAULT_INDEX);
        binding.configPanelColor.recyclerView.setLayoutManager(manager1);
        binding.configPanelColor.recyclerView.setAdapter(dressAdapter.adapter);
        // 服装
        waterAdapter = new DressPanelFactory(new LicenseMakeCallback(this, 1));
        binding.configPanelDress.tabCenter.setOnClickListener(onWaterTabClickListener);
        binding.configPanelDress.tabEnd.setOnClickListener(onWaterTabClickListener);
        binding.configPanelDress.tabStart.setOnClickListener(onWaterTabClickListener);
        // Padding for the none item's icon: 12 times the dp_1 pixel size on every side.
        final int skip = density * 12;
        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager2.setOrientation(DEFAULT_INDEX);
        binding.configPanelDress.recyclerView.setLayoutManager(manager2);
        binding.configPanelDress.recyclerView.setAdapter(waterAdapter.adapter);
        binding.configPanelDress.itemNone.tvName.setText("无");
        ViewGroup.LayoutParams layoutParams = binding.configPanelDress.itemNone.ivIcon.getLayoutParams();
        // The icon height is set to MATCH_PARENT and the icon is scaled with FIT_CENTER inside the
        // padding.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.configPanelDress.itemNone.ivIcon.setLayoutParams(layoutParams);
        binding.configPanelDress.itemNone.ivIcon.setPadding(skip, skip, skip, skip);
        binding.configPanelDress.itemNone.ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.configPanelDress.itemNone.ivIcon.setImageResource(R.drawable.license_dress_none);
        // The "none" item starts selected and its clicks use action code 0.
        binding.configPanelDress.itemNone.getRoot().setSelected(true);
        binding.configPanelDress.itemNone.getRoot().setOnClickListener(new LicenseMakeClickListener(this, 0));
        // check 颜色背景
        binding.btnLicenseColor.performClick();
        // setup photo
        binding.panelPhotoTake.setOnClickListener(new LicenseMakeClickListener(this, 1));
        // 数据观察
        viewModel.taskLiveData.observe(this, new LicenseMakeObserver(this, 0));
        // Observer codes 0 to 3 match the task, colour config, dress list and area LiveData in
        // that order.
        viewModel.colorConfigLiveData.observe(this, new LicenseMakeObserver(this, 1));
        viewModel.dressListLiveData.observe(this, new LicenseMakeObserver(this, 2));
        viewModel.areaLiveData.observe(this, new LicenseMakeObserver(this, 3));
        // A missing extra yields -1, so the screen finishes before any request. The observers
        // above are already registered at that point.
        final long taskId = getIntent().getLongExtra("taskId", -1);
        if (taskId == -1) {
            finish();
            return;
        }
        loadTask(taskId);
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.page_root);
        boolean result = false;
        if (fragment instanceof BackPressHandler) {
            result = ((BackPressHandler) fragment).handleBackPressed();
        }
        if (!result) {
            super.onBackPressed();
        }
    }

    /**
     * Disposes any pending job, then takes the dresses for a colour from dressCache or from the
     * API. Either way the list is forwarded to dressListLiveData, mapped with DRESS_LIST and
     * delivered to callback code 4. Errors go to DressLoadErrorHandler with the colour.
     */
    public final void loadDresses(String color) {
        LicenseMakeViewModel model = this.viewModel;
        Disposable dressDisposable = model.pendingJob;
        // Disposing the job stored in pendingJob stops that earlier subscription from delivering
        // before the new load starts.
        if (dressDisposable != null && !dressDisposable.isDisposed()) {
            dressDisposable.dispose();
        }
        // cached dresses are used directly, otherwise they are loaded and cached
        List cached = model.dressCache.get(color);
        // The cached path only switches to the main thread: it has no subscribe or finally
        // callbacks and no cache write. The network path fetches on io, maps the response, runs
        // model callbacks 0 and 1 around the subscription, and stores the result in dressCache
        // under the colour.
        Single source = cached != null
                ? Single.just(cached).observeOn(AndroidSchedulers.mainThread())
                : model.colorRepository.api.getDresses(color)
                        .subscribeOn(Schedulers.io())
                        .map(DressMappers.DRESS_RESPONSE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new LicenseMakeModelCallback(model, 0))
                        .doFinally(new LicenseMakeModelCallback(model, 1))
                        .doOnSuccess(new DressCacheWriter(model, color));
        source.doOnSuccess(new LiveDataForwarder(model.dressListLiveData, 4))
                .map(Mappers.DRESS_LIST)
                .subscribe(
                        new LicenseMakeCallback(this, 4),
                        new DressLoadErrorHandler(this, color)
                );
    }

    /**
     * Fetches the task by id and unwraps it with TASK_RESPONSE on the io thread. It then passes
     * the task to taskLiveData on the main thread and maps it with TASK_RESULT. Success and
     * failure both go to TaskErrorHandler, with codes 0 and 1.
     */
    public final void loadTask(long taskId) {
        LoadingDialog loading = LoadingDialog.createWithTitle("加载中");
        LicenseMakeViewModel model = this.viewModel;
        // doOnSubscribe runs on the thread calling loadTask, here the main thread from onCreate,
        // so the loading callback runs before any network work. Calling loadTask again overwrites
        // this field.
        disposable = model.dressRepository.api.getTask(taskId)
                .map(Mappers.TASK_RESPONSE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new LiveDataForwarder(model.taskLiveData, 3))
                .map(TaskMappers.TASK_RESULT)
                .doOnSubscribe(new LicenseMakeCallback(this, loading, 0))
                .doFinally(new LicenseMakeCallback(this, loading, 1))
                .subscribe(
                        new TaskErrorHandler(this, taskId, 0),
                        new TaskErrorHandler(this, taskId, 1)
                );
    }

    /**
     * Builds the ID photo from the chosen colour, dress and dress area (the confirmed license);
     * the result opens in GeneralPreviewActivity, a failure shows a tip.
     */
    public final void onConfirm(String action) {
        LicenseMakeViewModel model = this.viewModel;
        MagicTaskLicenseTwo task = model.taskLiveData.getValue();
        ColorConfig color = model.colorConfigLiveData.getValue();
        // Both the task and the colour config must be loaded. The dress and area are passed to
        // RltRequestOfLicense.create as they are, even when unset.
        if (task == null || color == null) {
            logger.infof("build %s skipped: task or colour not loaded", action);
            return;
        }
        LoadingDialog loading = LoadingDialog.createWithTitle("制作中");
        RltRequestOfLicense request = RltRequestOfLicense.create(color, model.selectedDress,
                model.areaLiveData.getValue());
        // The build request uses the loaded task's id. The result is unwrapped with UNWRAP_RESULT,
        // then success goes to callback code 2 and failure to code 3, with the loading dialog
        // handled by codes 0 and 1.
        model.dressRepository.api.buildLicenseResult(task.getId(), request)
                .map(Mappers.UNWRAP_RESULT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LicenseMakeCallback(this, loading, 0))
                .doFinally(new LicenseMakeCallback(this, loading, 1))
                .subscribe(
                        new LicenseMakeCallback(this, 2),
                        new LicenseMakeCallback(this, 3)
                );
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home/up item is routed through onBackPressed so the fragment handler gets
        // the first chance.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the loadTask subscription is disposed here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
