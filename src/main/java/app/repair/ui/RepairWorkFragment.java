/*
 * Second step of the repair flow, sharing the activity-scoped RepairStartViewModel. Its repairTask
 * and taskResult drive the views through two RepairResultObserver instances. With no result, start
 * calls startRepair, which sends the task to the repair API off the main thread, passes a success
 * on toward taskResult and reports the outcome to PreviewResultCallback. With a result, the same
 * button opens RepairTradeActivity. Toggling colorize or pressing back clears the result, which
 * returns the screen to its start state.
 */
package app.repair.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.camera.LoadingShower;
import app.camera.MediaCollection;
import app.click.DialogTaskRunner;
import app.decoration.BackPressHandler;
import app.loading.LoadingDialog;
import app.page.listener.LiveDataForwarder;
import app.server.api.CoinApi;
import app.service.ServiceProvider;
import app.text.Strings;
import app.util.Logger;
import app.util.LoggerFactory;
import app.viewmodel.AppViewModelFactory;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentRepairWorkBinding;
import com.solnolix.app.magic.page.image.preview.MediaPreviewActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartViewModel;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;
import com.solnolix.app.magic.server.entity.GeneralTaskResult;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Objects;

// 修复中
public class RepairWorkFragment extends Fragment implements BackPressHandler {

    /**
     * Fixed at 0 by the static initializer at the end of the class.
     */
    public static final int DEFAULT_FLAG;

    /**
     * Callbacks, observers and listeners in this package log through the owner fragment, so their
     * messages share this tag.
     */
    public final Logger logger = LoggerFactory.create("RepairWorkFragment").unmute();

    public RepairStartViewModel viewModel;
    public FragmentRepairWorkBinding binding;

    /**
     * retry is false from the start button and true when RetryConfirmListener confirms the dialog
     * for API code 12305. The colorize flag is the checkbox's selected state, which the click
     * handler toggles.
     */
    public static void startRepair(RepairWorkFragment fragment, boolean retry) {
        Objects.requireNonNull(fragment);

        LoadingDialog loadingDialog = LoadingDialog.createWithTitle("修复中");
        boolean colorize = fragment.binding.colorizeCheckbox.isSelected();
        RepairStartViewModel model = fragment.viewModel;
        Single fun;
        RepairStartViewModel.RepairTask task = model.repairTask.getValue();
        // Without a repairTask that holds a server task, a failed Single takes the request's
        // place. It still runs through the same loading dialog and error callback.
        if (task != null && task.task != null) {
            CoinApi repository = model.repository;

            Single observable = repository.api.repair(task.task.getId(), colorize, retry)
                    .map(MediaCollection.RESULT_MAPPER)
                    .subscribeOn(ServiceProvider.secondaryService)
                    .observeOn(AndroidSchedulers.mainThread());
            // A success is also passed to a LiveDataForwarder bound to model.taskResult. A failure
            // skips it and leaves taskResult unchanged.
            fun = observable.doOnSuccess(new LiveDataForwarder(model.taskResult, 8));

        } else {
            fun = Single.error(new Exception("任务数据有误"));
        }

        // The dialog goes with the chain: CallbackDispatcher shows it, DialogTaskRunner closes it
        // when the chain ends.
        DialogTaskRunner.run(
                loadingDialog, 15, fun.doOnSubscribe(new LoadingShower(fragment, loadingDialog))
        )
                .subscribe(new PreviewResultCallback(fragment, 0), new PreviewResultCallback(fragment, 1));
    }

    /**
     * One listener serves every clickable view bound in onViewCreated and dispatches on the view
     * id. Ids that match none of the three branches do nothing.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_start) {
                GeneralTaskResult taskResult = RepairWorkFragment.this.viewModel.taskResult.getValue();
                // With no result yet the button starts a repair. Once a result exists, it opens
                // RepairTradeActivity with isLoad false plus the result's task id and result id.
                if (taskResult == null) {
                    RepairWorkFragment.startRepair(RepairWorkFragment.this, false);
                } else {
                    Activity activity = RepairWorkFragment.this.requireActivity();
                    long taskId = taskResult.getTaskId();
                    long resultId = taskResult.getId();
                    Intent intent = new Intent(activity, RepairTradeActivity.class);
                    intent.putExtra("isLoad", false);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("resultId", resultId);
                    activity.startActivity(intent);
                }
            } else if (id == R.id.colorize_layout) {
                // Toggling changes the flag the next startRepair reads. Clearing an existing
                // result reverts the button to start, so the next press repairs again with the new
                // setting.
                boolean selected = RepairWorkFragment.this.binding.colorizeCheckbox.isSelected();
                RepairWorkFragment.this.binding.colorizeCheckbox.setSelected(!selected);
                RepairStartViewModel model = RepairWorkFragment.this.viewModel;
                if (model.taskResult.getValue() != null) {
                    model.taskResult.setValue(null);
                }
            } else if (id == R.id.result_compare_layout) {
                // 结果对比图 跳转到预览页面
                RepairStartViewModel model = RepairWorkFragment.this.viewModel;
                Objects.requireNonNull(model);
                // The list holds the source first and the result second, each only when present. A
                // local image with a result gives [local uri, result URL], while a remote task
                // without a result gives just [source URL].
                ArrayList<String> urlList = new ArrayList<>();
                RepairStartViewModel.RepairTask repairTask = model.repairTask.getValue();
                if (repairTask != null) {
                    // 如果有本地图片则使用本地图片，否则使用远程图片
                    if (repairTask.item != null && repairTask.item.uri != null) {
                        urlList.add(repairTask.item.uri.toString());
                    } else {
                        if (repairTask.task != null && repairTask.task.getSrcImage() != null) {
                            urlList.add(repairTask.task.getSrcImage().getUrl());
                        }
                    }
                }
                GeneralTaskResult taskResult = model.taskResult.getValue();
                if (taskResult != null && taskResult.getResult() != null) {
                    urlList.add(taskResult.getResult().getUrl());
                }
                MediaPreviewActivity.start(RepairWorkFragment.this.requireActivity(), urlList, 1);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity activity = this.requireActivity();
        ViewModelProvider.Factory factory = new AppViewModelFactory();
        ViewModelStore viewModelStore = activity.getViewModelStore();

        // These are the same steps as RepairEntryFragment.onCreate. With the same activity store
        // and default key, both fragments hold one instance, so values set on either side reach
        // the other.
        String canonicalName = RepairStartViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            Class modelClass = RepairStartViewModel.class;

            String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, RepairStartViewModel.class);
            if (modelClass.isInstance(viewModel)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
                }
                this.viewModel = (RepairStartViewModel) viewModel;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repair_work, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The binding is assigned first because both observers and the touch listener read it.
        this.binding = FragmentRepairWorkBinding.bind(view);
        this.binding.rootView.setOnClickListener(clickListener);
        this.binding.resultCompareLayout.setOnClickListener(clickListener);
        this.binding.btnStart.setOnClickListener(clickListener);
        this.binding.colorizeLayout.setOnClickListener(clickListener);
        this.binding.compareBtnLayout.setOnClickListener(clickListener);
        this.binding.compareBtnLayout.setOnTouchListener(new PreviewTouchListener(this));

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, even
        // though the activity-scoped model lives on.
        this.viewModel.repairTask.observe(getViewLifecycleOwner(), new RepairResultObserver(this, 0));
        this.viewModel.taskResult.observe(getViewLifecycleOwner(), new RepairResultObserver(this, 1));
    }

    @Override
    public boolean handleBackPressed() {
        // Clearing both values resets the screen. The result observer restores the start button
        // and clears the result image, while the task observer ignores the null task.
        this.viewModel.repairTask.setValue(null);
        this.viewModel.taskResult.setValue(null);
        return true;
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
