/*
 * Runs the SMS-code step of phone login: six single-character boxes are sized to fit the screen,
 * and each box has a CodeInputWatcher that moves input forward as characters arrive and backward
 * on delete. When the last box gets a character, getVerifyCode joins the boxes and sends them,
 * with the phone number and image token from the launching intent, in a login request shown under
 * a loading dialog. A failed request shows a message and later clears the boxes through
 * resetRunnable. A once-per-second ticker built from the intent's expire time feeds
 * PhoneCodeConsumer on the main thread until onDestroy disposes it.
 */
package com.solnolix.app.magic.page.phone.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.R;

import app.loading.LoadingDialog;
import app.loading.MessageDialog;
import app.camera.LoadingShower;
import functions.LoginCalls;
import app.camera.Mappers;
import functions.ResponseMappers;
import app.service.LoginStep;
import phonecode.ExpireCountdown;
import phonecode.PhoneCodeConsumer;
import phonecode.PhoneCodeViewModel;
import app.click.ClickDispatcher;
import app.click.DialogTaskRunner;
import app.util.Logger;
import app.util.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 手机验证码校验界面
 */
public class PhoneCodeVerifyActivity extends AppCompatActivity {
    public final Logger logger = LoggerFactory.create("PhoneCodeVerifyActivity").unmute();
    /**
     * Filled in onCreate in on-screen order; each CodeInputWatcher finds its neighbours by
     * position in this list, and getVerifyCode joins the boxes in the same order.
     */
    public final List<EditText> codeInputs = new ArrayList<>();
    public PhoneCodeViewModel viewModel;

    /**
     * Read from the launching intent and copied into the view model, and the submission reads the
     * view model's copies.
     */
    public String phoneNumber;
    public String imgToken;

    /**
     * Created in onCreate, so it posts to the main thread; errorHandler relies on it being set
     * before any request can fail.
     */
    public Handler handler;
    public TextView expireTimeTip;
    /**
     * Held so onDestroy can stop the interval, which would otherwise keep emitting after the
     * activity is gone.
     */
    private Disposable countdownDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_code_verify);
        viewModel = new ViewModelProvider(this).get(PhoneCodeViewModel.class);
        handler = new Handler();

        // toolbar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        expireTimeTip = findViewById(R.id.expire_time_tip);
        // the tip leads back to the number page, where a new code is asked for
        expireTimeTip.setOnClickListener(new ClickDispatcher(this));

        // inputs
        codeInputs.clear();
        codeInputs.add(findViewById(R.id.verify_code_one));
        codeInputs.add(findViewById(R.id.verify_code_two));
        codeInputs.add(findViewById(R.id.verify_code_three));
        codeInputs.add(findViewById(R.id.verify_code_four));
        codeInputs.add(findViewById(R.id.verify_code_five));
        codeInputs.add(findViewById(R.id.verify_code_six));

        // 重置间距和大小
        int codeCount = codeInputs.size();
        int gpdx1 = getResources().getDimensionPixelSize(R.dimen.dp_1);
        int pdx = getResources().getDimensionPixelSize(R.dimen.login_page_h_padding);
        int screenWidth = getResources().getDisplayMetrics().widthPixels - pdx * 2;
        int layoutWidth = gpdx1 * 60;

        // The box side is what remains after five 10dp gaps, split six ways and capped at 60dp;
        // the gap then takes up the leftover width. With dp_1 = 3px, 48px padding and a 1080px
        // screen: usable 984, cap 180, side (984 - 150) / 6 = 139, gap (984 - 834) / 5 = 30.
        // Dividing by codeCount - 1 needs at least two boxes.
        int size = Math.min((screenWidth - gpdx1 * 10 * (codeCount - 1)) / codeCount, layoutWidth);
        int gap = (screenWidth - size * codeCount) / (codeCount - 1);

        for (int i = 0; i < codeCount; i++) {
            // The existing params object is changed in place, and the cast requires each box to
            // sit directly in a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.codeInputs.get(i).getLayoutParams();
            params.height = size;
            params.width = size;

            // The first box gets no start margin, so the row starts flush with the padding.
            if (i > 0) {
                params.setMarginStart(gap);
            }
        }

        codeInputs.get(0).requestFocus();

        // One watcher serves as both text and key listener for its box, so forward and backward
        // moves use the same neighbour references.
        for (int i = 0; i < codeInputs.size(); i++) {
            CodeInputWatcher watcher = new CodeInputWatcher(i);
            codeInputs.get(i).addTextChangedListener(watcher);
            codeInputs.get(i).setOnKeyListener(watcher);
        }

        Intent intent = getIntent();
        this.phoneNumber = intent.getStringExtra("phoneNumber");
        this.imgToken = intent.getStringExtra("imgToken");
        // Defaults to 0 when the extra is missing, and that value goes straight into
        // ExpireCountdown.
        long timestamp = intent.getLongExtra("expireTime", 0L);

        viewModel.phoneNumber = this.phoneNumber;
        viewModel.imgToken = this.imgToken;

        // Observable.interval ticks on RxJava's computation scheduler, with the first tick after
        // one second; observeOn below moves values and errors to the main thread, where consumer 1
        // gets values and consumer 2 errors.
        Observable ticks = Observable.interval(1L, TimeUnit.SECONDS);
        Observable countdown = ticks.map(new ExpireCountdown(timestamp));
        Observable values = countdown.map(Mappers.TO_VALUE).observeOn(AndroidSchedulers.mainThread());
        countdownDisposable = values.subscribe(new PhoneCodeConsumer(this, 1), new PhoneCodeConsumer(this, 2));
    }

    @Override
    protected void onDestroy() {
        // The null check and reset make a second call harmless.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * 校验失败时弹出提示框（1.5s后自动关闭），1s后重置输入端的内容和状态
     */
    public final Consumer<Throwable> errorHandler = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            MessageDialog.createAutoDismiss(e.getMessage(), 1500L).show(getSupportFragmentManager(), "errorTip");

            // The delay uses the handler from onCreate; resetRunnable is read when this runs, so
            // its later declaration does not matter.
            handler.postDelayed(resetRunnable, 1000L);
        }
    };
    public final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            // Setting empty text fires each watcher with length 0, which does nothing, so enabled
            // states stay as they were apart from the first box below.
            for (int i = 0; i < codeInputs.size(); i++) {
                codeInputs.get(i).setText("");
            }

            // Only the first box is re-enabled and focused, so entry restarts from the left.
            EditText codeOne = codeInputs.get(0);
            codeOne.setEnabled(true);
            codeOne.requestFocus();
        }
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The back arrow reports RESULT_CANCELED to the caller before closing.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class CodeInputWatcher implements TextWatcher, View.OnKeyListener {
        public final EditText previousInput;
        public final EditText currentInput;
        public final EditText nextInput;


        public CodeInputWatcher(int index) {
            // The first box has no previous neighbour and the last has no next; a null next is
            // what marks the box that submits.
            previousInput = index - 1 >= 0 ? codeInputs.get(index - 1) : null;
            currentInput = codeInputs.get(index);
            nextInput = index + 1 < codeInputs.size() ? codeInputs.get(index + 1) : null;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int inputSize = s != null ? s.length() : 0;

            // 大于1，只保留第一个字符
            if (inputSize > 1) {
                // Trimming re-enters afterTextChanged with length 1, which does the advance;
                // returning stops this pass from advancing a second time. Pasting "123" into a box
                // leaves "1".
                s.delete(1, inputSize);
                return;
            } else if (inputSize == 1 && currentInput.isEnabled()) {
                // 输入的长度为1
                if (nextInput == null) {
                    // The last box drops focus and is disabled below, so no box is active until
                    // resetRunnable re-enables the first.
                    currentInput.clearFocus();

                    // 最后一位输入完成，提交验证码
                    String code = getVerifyCode();
                    // The same dialog goes to DialogTaskRunner and to LoadingShower, which
                    // receives it when the request is subscribed.
                    LoadingDialog progressDialog = LoadingDialog.createWithTitle("\u9a8c\u8bc1\u4e2d");
                    PhoneCodeViewModel model = viewModel;
                    LoginService loginService = LoginService.Holder.INSTANCE;
                    String phone = model.phoneNumber;
                    String token = model.imgToken;
                    // The request runs on the io scheduler, and its response is unwrapped by
                    // UNWRAP_LOGIN on the main thread, then passed through LoginCalls.wrap. Errors
                    // pass LoginStep 1 before errorHandler, and successes are mapped by LoginStep
                    // 2 before PhoneCodeConsumer 0.
                    DialogTaskRunner.attach(progressDialog, 10,
                            LoginCalls.wrap(loginService, 0, loginService.api.loginByPhoneSMSCode(phone, code, token)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ResponseMappers.UNWRAP_LOGIN))
                                    .doOnError(new LoginStep(loginService, 1)).map(new LoginStep(loginService, 2))
                                    .doOnSubscribe(new LoadingShower(PhoneCodeVerifyActivity.this, progressDialog)))
                            .subscribe(new PhoneCodeConsumer(PhoneCodeVerifyActivity.this, 0), errorHandler);
                } else {
                    // The next box is enabled before focusing, because a disabled view cannot take
                    // focus.
                    nextInput.setEnabled(true);
                    nextInput.requestFocus();
                }
                // Runs for every accepted character, so only the box awaiting input stays enabled;
                // the isEnabled check above ignores text that lands in a disabled box.
                currentInput.setEnabled(false);
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on key release; key presses and other keys return false, so the box
            // handles them normally.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                // Moving back also clears the previous box, so one delete in box 4 empties box 3
                // and returns to it. In the first box nothing moves, but the release is still
                // consumed.
                if (previousInput != null) {
                    previousInput.setText("");
                    previousInput.setEnabled(true);
                    previousInput.requestFocus();
                    currentInput.setEnabled(false);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * 获取当前验证码
     */
    @NonNull
    private String getVerifyCode() {
        // Empty boxes are skipped and only the first character of each is used, so "1", "", "3"
        // gives "13"; the result is shorter than six characters if any box is empty.
        List<String> args = new ArrayList<>();

        for (int i = 0; i < this.codeInputs.size(); i++) {
            Editable editable = codeInputs.get(i).getEditableText();
            String inputStr = editable != null ? editable.toString() : "";
            if (inputStr.length() < 1) continue;

            args.add(inputStr.substring(0, 1));
        }
        return TextUtils.join("", args);
    }
}
