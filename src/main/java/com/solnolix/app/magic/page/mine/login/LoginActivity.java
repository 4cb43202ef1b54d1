/*
 * Runs three login paths from the LoginEventListener callbacks and shows their progress in loading
 * dialogs. onCreate binds the layout and gets LoginViewModel from this activity's
 * ViewModelProvider. It then observes the view model's current login type, login-type events and
 * toast messages. onSuccess builds an Alipay auth chain and onCancel a WeChat auth chain; both
 * stop early when viewModel.checkAgreement() returns true. onFailure runs a PhoneLoginManager
 * environment check and its callbacks, and each chain is subscribed with a LoadingDialog shown on
 * subscribe.
 */
package com.solnolix.app.magic.page.mine.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.base_lib.third.wx.WXCenter;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityLoginBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import q5.AuthCallback;
import app.media.CallbackRunnable;
import app.click.DialogTaskRunner;
import lambdas.AliAuthMapper;
import lambdas.LoginFunctions;
import lambdas.RxFunctions;
import lambdas.UserFunctions;
import app.loading.LoadingDialog;
import app.login.LoginDialogConsumer;
import app.login.LoginErrorHandler;
import app.login.LoginEventListener;
import app.login.LoginModelConsumer;
import app.login.LoginObserver;
import app.login.LoginTypeObserver;
import app.login.LoginViewModel;
import app.license.SwitchObserver;
import app.phoneauth.LoginCallback;
import app.phoneauth.PhoneLoginManager;
import app.third.ThirdAbility;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.StatusBarUtils;
import app.util.ToolbarUtils;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity
        implements LoginEventListener
{

    public static final int defaultCode = 0x0;
    public final Logger logger = LoggerFactory.create("LoginActivity").unmute();
    public ActivityLoginBinding binding;
    public LoginViewModel viewModel;

    /**
     * A plain start with no extras and no request code, so the caller gets no result back from
     * this activity.
     */
    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityLoginBinding cb = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(cb.getRoot());
        /// init
        binding = cb;

        // look up the view model in this activity's store, creating it with the application factory if absent
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        // getCanonicalName is null only for local and anonymous classes, the same case
        // ViewModelProvider.get rejects; LoginViewModel is a named class, so this branch does not
        // throw.
        String canonicalName = LoginViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Keyed to this activity's ViewModelStore, so after a configuration change the same
        // LoginViewModel is returned instead of a new one.
        final LoginViewModel vm = new ViewModelProvider(this, factory).get(LoginViewModel.class);
        viewModel = vm;

        final Handler handler = new Handler();

        ToolbarUtils.setupToolbar(this, binding.toolBar, getColor(R.color.primary_color));
        StatusBarUtils.setDarkStatusBar(this, true);

        //// view model
        viewModel.currentLoginType.observe(this, new LoginTypeObserver(this));
        viewModel.loginTypeEvent.observe(this, new LoginObserver(this, 0));
        // Toast messages pass through a SwitchObserver that also holds the view model before
        // reaching the second LoginObserver; the two LoginObserver instances differ only by their
        // 0 and 1 codes.
        viewModel.toastMessage.observe(this,
                new SwitchObserver(
                        this.viewModel,
                        new LoginObserver(this, 1)
                )
        );
    }

    /**
     * Created along with the activity and passed to each PhoneLoginManager built in onFailure.
     */
    public final PhoneLoginManager.LoginHost loginListener = new PhoneLoginHost() {
    };

    /**
     * The host PhoneLoginManager reaches this activity through, for its view model and logger.
     */
    public class PhoneLoginHost implements PhoneLoginManager.LoginHost {
        /**
         * As an inner class, every PhoneLoginHost keeps a reference to its enclosing LoginActivity
         * and returns it here.
         */
        public LoginActivity outer() {
            return LoginActivity.this;
        }
    }

    // login through Alipay authorization
    @Override
    public void onSuccess() {
        LoginViewModel viewModel = this.viewModel;

        Single step;
        // When checkAgreement returns true, step stays null and the method returns before any
        // request is made or dialog is shown.
        if (viewModel.checkAgreement()) {
            step = null;
        } else {
            // The current epoch time in milliseconds, as text, is the only argument of the
            // auth-info request.
            final String ts = String.valueOf(System.currentTimeMillis());
            Single step1 = LoginService.Holder.INSTANCE.api
                    .requestAliAuthInfo(ts)
                    .map(RxFunctions.aliAuthInfoMapper);

            // Subscribing and observing on the same io scheduler keeps AliAuthMapper, the login
            // flatMap and the model consumer off the main thread. Only the later observeOn moves
            // delivery back to it.
            final Scheduler scheduler = Schedulers.io();
            step = step1
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .map(new AliAuthMapper(this))
                    .flatMap(RxFunctions.aliLoginMapper)
                    .doOnSuccess(new LoginModelConsumer(viewModel, 2))
                    .map(UserFunctions.userMapper);
        }
        if (step == null) {
            return;
        }

        LoadingDialog dialog = LoadingDialog.createWithTitle("登录中");
        // The main-thread switch comes before doOnSubscribe, so RxFunctions.loginSuccess and
        // LoginErrorHandler code 0 receive their results on the main thread.
        DialogTaskRunner
                .bind(dialog, 3, step.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new LoginDialogConsumer(this, dialog, 0)))
                .subscribe(
                        RxFunctions.loginSuccess,
                        new LoginErrorHandler(this, 0)
                );
    }

    // login through PhoneLoginManager
    @Override
    public void onFailure() {
        // Unlike the other two flows, this dialog has an empty title.
        LoadingDialog dialog = LoadingDialog.createWithTitle("");
        PhoneLoginManager manager = new PhoneLoginManager(
                this, loginListener,
                "tLm6MpITp1L7ud2SHmIX/+SqJlOtqRXx5692ay+K9AHYQFYpf/0Wggf1tpJwYbr4OQaCMUeMYBTNoO2So9HzOZZmgHW0adJpXLlAAStGG+Jk7W59pI/T8aGoQG/yIB+xNUWdUvb+fWfczWndW36GFGxDClQjNmmkmIG5uEdPUvoCQwmhdK5JkdHt0/uxbzuk9TVrY+HDHhXPWbAy04JoQun7ln2oa9ljMcTuC1kSMAL/Xuhn0qq3BB2VEmQ3Kn8apEwX6aPKhE14MdoIEBhlTU+ObkNTmBMBkuDEe1dyxI8tamPK5fmnxg=="
        );
        // The environment-check task's resultSource starts the chain. Its value feeds
        // LoginCallback code 3 through flatMap, and LoginCallback code 4 runs in doFinally
        // whatever the outcome.
        Single authStep = manager.new CheckEnvTask(2).resultSource;
        LoginCallback firstAction = new LoginCallback(manager, 3);
        Single mapped = authStep.flatMap(firstAction);
        LoginCallback secondAction = new LoginCallback(manager, 4);
        // Delivery moves to the main thread before the dialog consumer and dismiss callback are
        // attached, so the dialog is dismissed there after success, error or disposal.
        Single step = mapped.doFinally(secondAction).observeOn(AndroidSchedulers.mainThread());
        LoginDialogConsumer dialogConsumer = new LoginDialogConsumer(this, dialog, 2);
        CallbackRunnable dismissCallback = new CallbackRunnable(dialog, 5);
        LoginErrorHandler resultHandler = new LoginErrorHandler(this, 2);
        // Two LoginErrorHandler objects, codes 2 and 3, serve as the success and error consumers
        // of the same subscribe.
        LoginErrorHandler errorHandler = new LoginErrorHandler(this, 3);
        step.doOnSubscribe(dialogConsumer).doFinally(dismissCallback).subscribe(resultHandler, errorHandler);
    }

    // login through WeChat authorization
    @Override
    public void onCancel() {
        LoginViewModel viewModel = this.viewModel;

        Single step;
        // The same agreement gate as onSuccess: a true result means no WeChat request is sent.
        if (viewModel.checkAgreement()) {
            step = null;
        } else {
            WXCenter wxCenter = ThirdAbility.wxCenter;
            AuthCallback request = new AuthCallback();
            // The callback is stored under its own state value and the request carries that same
            // state, so the WeChat response can be matched back to this callback.
            wxCenter.authCallbacks.put(request.state, request);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = request.state;
            // A false return is only logged; the chain below still waits on request.result.
            boolean sendReq = wxCenter.api.sendReq(req);
            wxCenter.logger.info("start login request : " + sendReq);
            step = request.result.flatMap(LoginFunctions.wxAuthMapper).doOnSuccess(new LoginModelConsumer(viewModel, 0));
        }
        if (step == null) {
            return;
        }

        LoadingDialog dialog = LoadingDialog.createWithTitle("登录中");
        // Unlike the Alipay path, no scheduler switch is added in this method, and the runner code
        // is 4 instead of 3.
        DialogTaskRunner.bind(dialog, 4, step.doOnSubscribe(new LoginDialogConsumer(this, dialog, 1)))
                .subscribe(LoginFunctions.wxLoginSuccess, new LoginErrorHandler(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Home behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
