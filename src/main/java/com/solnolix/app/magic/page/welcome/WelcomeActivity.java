/*
 * Runs the splash screen. It gets the welcome view model from the store, styles the status bar,
 * checks the user agreement, then zips four start-up sources (a 500 ms timer, a setup chain, a
 * constant true and a login result) into one value that the launcher acts on. Each step is done by
 * a WelcomeCallback, LoginStep or mapper object, told apart by an integer argument. The
 * subscription is kept on the view model, so a later onCreate disposes the earlier chain. The
 * agreement fragment answers through onAgreeChanged, which saves the answer and either removes the
 * dialog or closes the screen.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import launch.InitResultZipper;
import launch.InitSuccessConsumer;
import app.camera.LiveDataObserver;
import launch.LoginResultMapper;
import launch.TokenRefreshMapper;
import launch.WelcomeLauncher;
import app.service.LoginStep;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Function;
import useragreement.UserAgreementFragment;
import app.util.ImmersiveBarUtils;
import app.util.LoggerFactory;
import app.util.StatusBarUtils;
import app.viewmodel.AppViewModelFactory;
import app.welcome.WelcomeCallback;
import app.welcome.WelcomeViewModel;
import welcome.ZipResultHandler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends AppCompatActivity
        implements UserAgreementFragment.AgreeCallback {
    public static final int STATE_IDLE = 0;
    public WelcomeViewModel viewModel;

    static {
        LoggerFactory.create("WelcomeActivity").unmute();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, it closes at once and runs none of the
        // start-up work.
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
        // This is the key ViewModelProvider builds by default for this class, so a provider lookup
        // and this lookup share one instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel instance = store.get(key);
        // A stored instance survives configuration changes. The factory is asked to re-query it
        // only when it implements OnRequeryFactory. When no matching instance is stored, a new one
        // is created and put under the key.
        if (WelcomeViewModel.class.isInstance(instance)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(instance);
            }
        } else {
            instance = factory.create(WelcomeViewModel.class);
            store.put(key, instance);
        }
        viewModel = (WelcomeViewModel) instance;

        ImmersiveBarUtils.makeStatusBarTransparent(this);
        final View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // Adds the light-status-bar flag to the current flags and writes them back only when
            // the flag was not already set.
            int option = (decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (decorView.getSystemUiVisibility() != option) {
                decorView.setSystemUiVisibility(option);
            }
        }
        // The observer is tied to this activity's lifecycle, so refreshState updates stop once the
        // activity is destroyed.
        viewModel.refreshState.observe(this, new LiveDataObserver(this));

        final WelcomeViewModel welcomeModel = viewModel;
        WelcomeLauncher launcher = new WelcomeLauncher(this);
        launcher.checkAgreement(welcomeModel);
        // The start time is handed to the success consumer together with the model.
        long currentTimeMillis = System.currentTimeMillis();

        // zip the splash delay with the start-up tasks
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The timer fires after 500 ms on the computation scheduler. Zip waits for every source,
        // so the splash lasts at least this long even when the other tasks finish sooner.
        Single delayTask = Single.timer(500L, unit, scheduler);
        WelcomeCallback callableStep = new WelcomeCallback(welcomeModel, 1);
        // WelcomeCallback 1 is the body of this Single, and WelcomeCallback 2 runs on its success.
        // Both act on the same model.
        Single callableTask = Single.create(callableStep);
        WelcomeCallback setupStep = new WelcomeCallback(welcomeModel, 2);
        Single setupTask = callableTask.doOnSuccess(setupStep);
        Single readyTask = Single.just(Boolean.TRUE);

        LoginService loginService = LoginService.InstanceHolder.INSTANCE;
        Single loginTask;
        // Without a valid token the login source is simply false. Otherwise the token is refreshed
        // on the io scheduler and mapped, LoginStep 3 sees it on the main thread, and it is mapped
        // to the login result. Any error in that chain becomes a value through LoginStep 4.
        if (!loginService.isTokenValid()) {
            loginTask = Single.just(Boolean.FALSE);
        } else {
            Single refreshTask = loginService.userRepo.refreshToken();
            TokenRefreshMapper tokenMapper = TokenRefreshMapper.INSTANCE;
            Single refreshed = refreshTask.map(tokenMapper)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            LoginStep saveStep = new LoginStep(loginService, 3);
            Single saved = refreshed.doOnSuccess(saveStep);
            LoginResultMapper resultMapper = LoginResultMapper.INSTANCE;
            Single mapped = saved.map(resultMapper);
            LoginStep errorStep = new LoginStep(loginService, 4);
            loginTask = mapped.onErrorReturn(errorStep);
        }
        Boolean fallbackValue = Boolean.FALSE;
        Objects.requireNonNull(fallbackValue, "value is null");
        // This fallback turns any error still left into false. So doOnError with WelcomeCallback 4
        // only sees an error thrown after it, such as one from WelcomeCallback 3.
        Single loginOrFalse = loginTask.onErrorReturnItem(fallbackValue);
        WelcomeCallback loginStep = new WelcomeCallback(welcomeModel, 3);
        Single loginResult = loginOrFalse.doOnSuccess(loginStep);
        WelcomeCallback peekStep = new WelcomeCallback(welcomeModel, 4);
        Single checkedLogin = loginResult.doOnError(peekStep);

        InitResultZipper zipper = welcomeModel.resultCombiner;
        Objects.requireNonNull(zipper, "f is null");
        Function<Object[], Object> zipFunction = zipper;
        // The order here sets each result's index in the Object[] passed to resultCombiner: 0
        // timer, 1 setup, 2 true, 3 login. Zip subscribes to all four and fails as soon as any one
        // fails.
        SingleSource[] sources = {delayTask, setupTask, readyTask, checkedLogin};
        Single zipTask = Single.zipArray(zipFunction, sources);
        ZipResultHandler resultHandler = new ZipResultHandler(launcher);
        // ZipResultHandler, built with the launcher, turns the zipped value into a further Single.
        // Its outcome is observed on the main thread, then goes to InitSuccessConsumer, or to
        // WelcomeCallback 0 on error.
        Single launchTask = zipTask.flatMap(resultHandler).observeOn(AndroidSchedulers.mainThread());
        InitSuccessConsumer onSuccess = new InitSuccessConsumer(welcomeModel, currentTimeMillis);
        WelcomeCallback onError = new WelcomeCallback(welcomeModel, 0);
        // A chain left on the model by an earlier onCreate is disposed first, so only the newest
        // chain delivers results.
        if (welcomeModel.subscription != null) {
            welcomeModel.subscription.dispose();
        }
        Disposable observer = launchTask.subscribe(onSuccess, onError);
        welcomeModel.subscription = observer;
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
     * Removes the fragment tagged "agreement", and does nothing when no such fragment exists.
     */
    private void removeAgreementDialog() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment agreement = fragmentManager.findFragmentByTag("agreement");
        if (agreement != null) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(agreement);
            transaction.commit();
        }
    }
}
