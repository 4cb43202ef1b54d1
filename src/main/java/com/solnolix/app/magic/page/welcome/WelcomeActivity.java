package com.solnolix.app.magic.page.welcome;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.databinding.ActivityWelcomeBinding;

import compat.CompatActivity;
import functions.FunctionAdapters;
import launch.InitResultZipper;
import launch.InitSuccessConsumer;
import launch.LaunchStateObserver;
import launch.LoginResultMapper;
import launch.TokenRefreshMapper;
import launch.WelcomeLauncher;
import login.LoginStep;
import mainthread.MainThreadScheduler;
import observers.ConsumerObserver;
import rx.SingleTask;
import rx.SingleTaskSource;
import rx.TaskScheduler;
import schedulers.TaskSchedulers;
import single.CallableTask;
import single.DelayTask;
import single.FallbackTask;
import single.FlatMapTask;
import single.MapTask;
import single.PeekTask;
import single.ThenTask;
import single.ZipTask;
import useragreement.UserAgreementFragment;
import app.util.ImmersiveBarUtils;
import app.util.LoggerFactory;
import app.util.StatusBarUtils;
import viewmodel.AppViewModelFactory;
import welcome.WelcomeStep;
import app.welcome.WelcomeViewModel;
import welcome.ZipResultHandler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Splash screen. It runs the start-up tasks alongside a minimum delay, passes the combined result
 * to WelcomeLauncher, and handles the user agreement choice.
 */
public class WelcomeActivity extends CompatActivity
        implements UserAgreementFragment.AgreeCallback {
    public static final int STATE_IDLE = 0;
    public WelcomeViewModel viewModel;

    static {
        LoggerFactory.create("WelcomeActivity").enable();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this is not the task root, the app is already running underneath, so a second
        // splash is dropped at once.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        StatusBarUtils.setDarkStatusBar(this, false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final Handler mWaitHandler = new Handler();
        ActivityWelcomeBinding viewBinder = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(viewBinder.getRoot());
        AppViewModelFactory factory = new AppViewModelFactory();

        // reuse the view model kept in the store, or create and store a new one
        ViewModelStore store = getViewModelStore();
        String canonicalName = WelcomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This matches the default key ViewModelProvider uses, so it resolves to the same stored
        // instance as a provider lookup would.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel instance = store.a.get(key);
        // An existing WelcomeViewModel is reused, so launch state survives a configuration change.
        // The factory is only told about the requery.
        if (WelcomeViewModel.class.isInstance(instance)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(instance);
            }
        } else {
            instance = (Object) factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, WelcomeViewModel.class)
                    : factory.create(WelcomeViewModel.class);
            ViewModel previous = store.a.put(key, instance);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (WelcomeViewModel) instance;

        ImmersiveBarUtils.makeStatusBarTransparent(this);
        final View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // The light status bar flag is added only when it is missing, which avoids a redundant
            // visibility update.
            int option = (decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (decorView.getSystemUiVisibility() != option) {
                decorView.setSystemUiVisibility(option);
            }
        }
        viewModel.launchState.observe(this, new LaunchStateObserver(this));

        final WelcomeViewModel welcomeModel = viewModel;
        WelcomeLauncher launcher = new WelcomeLauncher(this);
        long currentTimeMillis = System.currentTimeMillis();

        // zip the splash delay with the start-up tasks
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler scheduler = TaskSchedulers.COMPUTATION;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // As one of the zipped sources, this 500 ms delay keeps the splash up at least that long,
        // however fast the other tasks finish.
        DelayTask delayTask = new DelayTask(500L, unit, scheduler);
        WelcomeStep callableStep = new WelcomeStep(welcomeModel, 1);
        CallableTask callableTask = new CallableTask<>(callableStep);
        WelcomeStep setupStep = new WelcomeStep(welcomeModel, 2);
        ThenTask setupTask = new ThenTask<>(callableTask, setupStep);
        SingleTask readyTask = SingleTask.just(Boolean.TRUE);

        LoginService loginService = LoginService.Holder.INSTANCE;
        SingleTask loginTask;
        // When there is no login, the result is false and no token refresh is requested.
        if (!loginService.isLogin()) {
            loginTask = SingleTask.just(Boolean.FALSE);
        } else {
            SingleTask refreshTask = loginService.loginApi.refreshToken();
            TokenRefreshMapper tokenMapper = TokenRefreshMapper.INSTANCE;
            // The refresh runs on the IO scheduler, and the following steps run on the main
            // thread.
            SingleTask refreshed = new MapTask<>(refreshTask, tokenMapper)
                    .subscribeOn(TaskSchedulers.IO).observeOn(MainThreadScheduler.get());
            LoginStep saveStep = new LoginStep(loginService, 3);
            ThenTask saved = new ThenTask<>(refreshed, saveStep);
            LoginResultMapper resultMapper = LoginResultMapper.INSTANCE;
            MapTask mapped = new MapTask<>(saved, resultMapper);
            LoginStep errorStep = new LoginStep(loginService, 4);
            loginTask = new FallbackTask<>(mapped, errorStep, null);
        }
        Boolean fallbackValue = Boolean.FALSE;
        Objects.requireNonNull(fallbackValue, "value is null");
        // Wrapped with FALSE as its fallback value, so the login branch yields a boolean even when
        // its own chain fails.
        FallbackTask loginOrFalse = new FallbackTask<>(loginTask, null, fallbackValue);
        WelcomeStep loginStep = new WelcomeStep(welcomeModel, 3);
        ThenTask loginResult = new ThenTask<>(loginOrFalse, loginStep);
        WelcomeStep peekStep = new WelcomeStep(welcomeModel, 4);
        PeekTask checkedLogin = new PeekTask<>(loginResult, peekStep);

        InitResultZipper zipper = welcomeModel.resultCombiner;
        Objects.requireNonNull(zipper, "f is null");
        FunctionAdapters.ArrayAdapter zipFunction = new FunctionAdapters.ArrayAdapter<>(zipper);
        // The array order fixes the order of results handed to resultCombiner. Reordering the
        // sources changes what each position means.
        SingleTaskSource[] sources = {delayTask, setupTask, readyTask, checkedLogin};
        ZipTask zipTask = new ZipTask<>(sources, zipFunction);
        ZipResultHandler resultHandler = new ZipResultHandler(launcher);
        // Results are delivered on the main thread because they drive UI changes.
        SingleTask launchTask = new FlatMapTask<>(zipTask, resultHandler).observeOn(MainThreadScheduler.get());
        InitSuccessConsumer onSuccess = new InitSuccessConsumer(welcomeModel, currentTimeMillis);
        WelcomeStep onError = new WelcomeStep(welcomeModel, 0);
        ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
        launchTask.subscribe(observer);
        welcomeModel.disposable = observer;
    }

    @Override
    public void onAgreeChanged(boolean isAgree) {
        viewModel.saveAgreement(this, isAgree);
        if (isAgree) {
            removeAgreementDialog();
        } else {
            finish();
        }
    }

    /**
     * Does nothing when no fragment is tagged "agreement".
     */
    private void removeAgreementDialog() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment agreement = fragmentManager.findFragmentByTag("agreement");
        if (agreement != null) {
            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.n(agreement);
            transaction.c();
        }
    }
}
