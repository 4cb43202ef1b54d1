package com.solnolix.app.magic.page.mine.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.base_lib.third.wx.WXCenter;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityLoginBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import auth.AuthRequest;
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
import phoneauth.PhoneLoginAction;
import app.phoneauth.PhoneLoginManager;
import app.third.ThirdAbility;
import app.util.Logger2;
import app.util.LoggerFactory;
import app.util.StatusBarUtils;
import app.util.ToolbarUtils;

import java.util.Objects;

public class LoginActivity extends e.e_2
        implements LoginEventListener
{

    public static final int defaultCode = 0x0;
    public final Logger2 logger = LoggerFactory.create("LoginActivity").unmute();
    public ActivityLoginBinding binding;
    public LoginViewModel viewModel;

    /**
     * Starts from an Activity context, so no new-task flag is needed.
     */
    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here super.onCreate runs first. The coin pages instead set their fields before calling
        // it.
        super.onCreate(savedInstanceState);

        final ActivityLoginBinding cb = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(cb.getRoot());
        /// init
        binding = cb;

        // look up the view model in this activity's store, creating it with the application factory if absent
        u_2.a_2 factory = u_2.a_2.b(getApplication());
        v_2 store = n();
        String canonicalName = LoginViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form a store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = d.c_2.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        t_2 model = store.a.get(key);
        // A LoginViewModel already stored under the key is reused. A new one is created only when
        // the stored value is absent or of another type.
        if (LoginViewModel.class.isInstance(model)) {
            if ((Object) factory instanceof u_2.e_2) {
                ((u_2.e_2) (Object) factory).b(model);
            }
        } else {
            model = (Object) factory instanceof u_2.c_2
                    ? ((u_2.c_2) (Object) factory).c(key, LoginViewModel.class)
                    : factory.a(LoginViewModel.class);
            // An earlier value under the same key is displaced and has a() called on it before
            // being dropped.
            t_2 previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        final LoginViewModel vm = (LoginViewModel) model;
        viewModel = vm;

        final Handler handler = new Handler();

        ToolbarUtils.setupToolbar(this, binding.toolBar, getColor(R.color.primary_color));
        StatusBarUtils.setDarkStatusBar(this, true);

        //// view model
        viewModel.currentLoginType.observe(this, new LoginTypeObserver(this));
        viewModel.loginTypeEvent.observe(this, new LoginObserver(this, 0));
        viewModel.toastMessage.observe(this,
                new SwitchObserver(
                        this.viewModel,
                        new LoginObserver(this, 1)
                )
        );
    }

    public final PhoneLoginManager.LoginHost loginListener = new PhoneLoginManager.LoginHost() {
    };

    // login through Alipay authorization
    @Override
    public void onSuccess() {
        // When checkAgreement returns true, nothing is requested and no dialog is shown.
        LoginViewModel viewModel = this.viewModel;

        i8.h_2 step;
        if (viewModel.checkAgreement()) {
            step = null;
        } else {
            // The current time in milliseconds is sent as a decimal string.
            final String ts = String.valueOf(System.currentTimeMillis());
            i8.h_2 step1 = LoginService.Holder.instance.api
                    .requestAliAuthInfo(ts)
                    .k(RxFunctions.aliAuthInfoMapper);

            // The same scheduler object goes to both o and l here. j8.a_2.a() is applied only
            // later, where the dialog is attached.
            final i8.g_2 scheduler = y8.a_2.b;
            step = step1
                    .o(scheduler)
                    .l(scheduler)
                    .k(new AliAuthMapper(this))
                    .i(RxFunctions.aliLoginMapper)
                    .g(new LoginModelConsumer(viewModel, 2))
                    .k(UserFunctions.userMapper);
        }
        if (step == null) {
            return;
        }

        // The dialog is created only after step is known to be non-null.
        LoadingDialog dialog = LoadingDialog.createWithTitle("登录中");
        DialogTaskRunner
                .bind(dialog, 3, step.l(j8.a_2.a()).f(new LoginDialogConsumer(this, dialog, 0)))
                .m(
                        RxFunctions.loginSuccess,
                        new LoginErrorHandler(this, 0)
                );
    }

    // login through PhoneLoginManager
    @Override
    public void onFailure() {
        LoadingDialog dialog = LoadingDialog.createWithTitle("");
        PhoneLoginManager manager = new PhoneLoginManager(
                this, loginListener,
                "tLm6MpITp1L7ud2SHmIX/+SqJlOtqRXx5692ay+K9AHYQFYpf/0Wggf1tpJwYbr4OQaCMUeMYBTNoO2So9HzOZZmgHW0adJpXLlAAStGG+Jk7W59pI/T8aGoQG/yIB+xNUWdUvb+fWfczWndW36GFGxDClQjNmmkmIG5uEdPUvoCQwmhdK5JkdHt0/uxbzuk9TVrY+HDHhXPWbAy04JoQun7ln2oa9ljMcTuC1kSMAL/Xuhn0qq3BB2VEmQ3Kn8apEwX6aPKhE14MdoIEBhlTU+ObkNTmBMBkuDEe1dyxI8tamPK5fmnxg=="
        );
        // Order matters: the auth task result feeds action 3, and its output feeds action 4. All
        // of them share the one manager.
        i8.h_2 authStep = manager.new AuthTask(2, null).result;
        PhoneLoginAction firstAction = new PhoneLoginAction(manager, 3);
        t8.g_2 mapped = new t8.g_2<>(authStep, firstAction);
        PhoneLoginAction secondAction = new PhoneLoginAction(manager, 4);
        i8.l_2 step = new t8.b_2<>(mapped, secondAction).l(j8.a_2.a());
        LoginDialogConsumer dialogConsumer = new LoginDialogConsumer(this, dialog, 2);
        CallbackRunnable dismissCallback = new CallbackRunnable(dialog, 5);
        LoginErrorHandler resultHandler = new LoginErrorHandler(this, 2);
        LoginErrorHandler errorHandler = new LoginErrorHandler(this, 3);
        q8.d_2 observer = new q8.d_2<>(resultHandler, errorHandler);
        Objects.requireNonNull(observer, "observer is null");
        // subscribe through the wrapping observers, reporting failures the way a reactive subscribe does
        try {
            t8.b_2.a_2 callbackObserver = new t8.b_2.a_2<>(observer, dismissCallback);
            Objects.requireNonNull(callbackObserver, "observer is null");
            // On success the method returns here. Only thrown failures reach the catch blocks.
            try {
                step.c(new t8.d_2.a_2<>(callbackObserver, dialogConsumer));
                return;
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                d.a_2.p(e1);
                NullPointerException e2 = new NullPointerException("subscribeActual failed");
                e2.initCause(e1);
                throw e2;
            }
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            d.a_2.p(e1);
            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(e1);
            throw e2;
        }
    }

    // login through WeChat authorization
    @Override
    public void onCancel() {
        LoginViewModel viewModel = this.viewModel;

        i8.h_2 step;
        if (viewModel.checkAgreement()) {
            step = null;
        } else {
            WXCenter wxCenter = ThirdAbility.wxCenter;
            AuthRequest request = new AuthRequest();
            // The request is registered under its state before sendReq, so the entry exists before
            // any reply can arrive.
            wxCenter.authRequests.put(request.state, request);
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo is the WeChat OAuth scope that grants access to user info.
            req.scope = "snsapi_userinfo";
            req.state = request.state;
            // A false result is only logged; the step is still built and the dialog still shown.
            boolean sendReq = wxCenter.api.sendReq(req);
            wxCenter.logger.info("start login request : " + sendReq);
            step = request.result.i(LoginFunctions.wxAuthMapper).g(new LoginModelConsumer(viewModel, 0));
        }
        if (step == null) {
            return;
        }

        LoadingDialog dialog = LoadingDialog.createWithTitle("登录中");
        // Unlike the Alipay path, j8.a_2.a() is not applied to the step here. The runner code is 4
        // instead of 3.
        DialogTaskRunner.bind(dialog, 4, step.f(new LoginDialogConsumer(this, dialog, 1)))
                .m(LoginFunctions.wxLoginSuccess, new LoginErrorHandler(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
