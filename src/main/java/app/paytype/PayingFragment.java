/*
 * Dialog fragment that starts a payment for a server PayResponse and then checks the trade state
 * until it is paid or the user leaves. onCreate decodes the pay type and the response from its
 * arguments and builds a Single<Boolean> for the chosen channel. It subscribes that Single with
 * PayCheckStarter on success and a PayCheckCallback on error, and keeps the Disposable for
 * onDestroy. The PayingViewModel's state drives the UI: payWaiting shows the confirm dialog,
 * payChecking the spinner, and complete notifies a PayDoneListener host and removes the fragment.
 * startPolling, reached from the confirm button, sets payChecking and writes the polling outcome
 * back into that state.
 */
package app.paytype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.camera.AlipayPayment;
import app.camera.PayCheckStarter;
import app.camera.PollingFunctions;
import app.decoration.BackPressHandler;
import app.media.StubClickListener;
import app.text.Strings;
import app.third.ThirdAbility;
import app.trade.TradeStateMapper;
import app.util.GsonHolder;
import app.util.Logger;
import app.util.LoggerFactory;

import com.google.gson.Gson;
import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.base_lib.third.wx.WXCenter;
import com.solnolix.app.base_lib.third.wx.WxPayEmitter;
import com.solnolix.app.base_lib.third.wx.bo.PayInfoWx;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentPayingAndCheckBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PayingFragment extends DialogFragment implements BackPressHandler {
    public final Logger logger = LoggerFactory.create("PayingFragment").unmute();

    public PayingViewModel viewModel;
    /**
     * Subscription to the payment Single. It is disposed in onDestroy so that a result arriving
     * later does not reach a destroyed fragment.
     */
    public Disposable checkDisposable;
    public static final int INITIAL_STATE = 0;

    /**
     * The pay type travels as its enum name and the response as Gson JSON. onCreate turns them
     * back with valueOf and fromJson.
     */
    public static PayingFragment newInstance(PayResponse payResponse, CashPayType payType) {
        PayingFragment f = new PayingFragment();
        Bundle args = new Bundle();
        args.putString("param1", payType.name());
        args.putString("param2", GsonHolder.GSON.toJson(payResponse));
        f.setArguments(args);
        return f;
    }

    public CashPayType payType;
    public PayResponse payResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same lookup as ViewModelProvider.get(Class) with the default key. It is scoped to this
        // fragment's own store, so the state survives configuration changes.
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        ViewModelStore store = getViewModelStore();
        String canonicalName = PayingViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = new ViewModelProvider(store, factory).get(key, PayingViewModel.class);
        if (PayingViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        }
        viewModel = (PayingViewModel) model;
        Bundle bundle = requireArguments();
        // valueOf throws IllegalArgumentException for a name that is not a CashPayType constant,
        // and NullPointerException if param1 is missing.
        payType = CashPayType.valueOf(bundle.getString("param1"));
        payResponse = GsonHolder.GSON.fromJson(bundle.getString("param2"), PayResponse.class);
        final String orderId = payResponse.getTradeId();

        // dispatch to pay
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        Single<Boolean> observable;
        // A response already marked complete skips the payment SDK and goes straight to
        // PayCheckStarter with true.
        if (payResponse.isComplete()) {
            observable = Single.just(Boolean.TRUE);
        } else if (CashPayType.wechatApp.equals(payType)) {
            WXCenter wxCenter = ThirdAbility.wxCenter;
            // The pay token is JSON holding the request fields. The emitter is stored in
            // wxCenter.payCallbacks under its appId before the request is sent. Its resultSubject
            // becomes the Single this fragment waits on.
            PayInfoWx payInfo = new Gson().fromJson(payResponse.getPayToken(), PayInfoWx.class);
            WxPayEmitter emitter = new WxPayEmitter(payInfo.getPrepayId());
            wxCenter.payCallbacks.put(emitter.appId, emitter);
            PayReq req = new PayReq();
            req.appId = wxCenter.appId;
            req.partnerId = payInfo.getPartnerId();
            req.prepayId = payInfo.getPrepayId();
            req.packageValue = payInfo.getPackageValue();
            req.nonceStr = payInfo.getNonceStr();
            req.timeStamp = payInfo.getTimeStamp();
            req.sign = payInfo.getSign();
            // The boolean from sendReq is only logged. A false result does not end the flow, which
            // keeps waiting on resultSubject.
            boolean sent = wxCenter.api.sendReq(req);
            wxCenter.logger.debugf("send pay request, result: %s", String.valueOf(sent));
            observable = emitter.resultSubject;
        } else if (CashPayType.alipay.equals(payType)) {
            // AlipayPayment is subscribed on the io scheduler, and its result is delivered on the
            // main thread.
            observable = Single.create(new AlipayPayment(activity, payResponse)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            observable = null;
        }
        // Only an incomplete response with a pay type other than wechatApp or alipay reaches here.
        // The user sees a toast and the fragment removes itself without subscribing.
        if (observable == null) {
            logger.debugf("unSupport pay type %s", payType == null ? null : payType.name());
            Toast.makeText(requireContext(), "不支持的支付方式", Toast.LENGTH_SHORT).show();
            handleBackPressed();
            return;
        }

        // Errors from the payment Single go to PayCheckCallback kind 2, which only logs them.
        checkDisposable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new PayCheckStarter(this, orderId),
                        new PayCheckCallback(this, 2)
                );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paying_and_check, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // checkDisposable stays null when onCreate returned early for an unsupported pay type.
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
    }

    public FragmentPayingAndCheckBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = FragmentPayingAndCheckBinding.bind(view);
        String title = "支付宝支付";
        if (CashPayType.wechatApp.equals(payType)) {
            title = "微信支付";
        }
        binding.payTitle.setText(title);
        binding.btnPayConfirm.setOnClickListener(clickListener);
        binding.btnPayCancel.setOnClickListener(clickListener);
        binding.rootView.setOnClickListener(StubClickListener.second);

        // One full turn around the icon's centre every 800 ms, at constant speed, restarting
        // forever.
        RotateAnimation loadingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(800);
        loadingAnimation.setRepeatMode(Animation.RESTART);
        loadingAnimation.setRepeatCount(Animation.INFINITE);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        binding.loadingIcon.startAnimation(loadingAnimation);

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed while
        // the ViewModel lives on.
        viewModel.state.observe(getViewLifecycleOwner(), new Observer<PayingViewModel.PayState>() {
            @Override
            public void onChanged(PayingViewModel.PayState payState) {
                if (PayingViewModel.PayState.payWaiting.equals(payState)) {
                    binding.payWaitDialog.setVisibility(View.VISIBLE);
                    binding.payCheckLoading.setVisibility(View.GONE);
                } else if (PayingViewModel.PayState.payChecking.equals(payState)) {
                    binding.payWaitDialog.setVisibility(View.GONE);
                    binding.payCheckLoading.setVisibility(View.VISIBLE);
                } else if (PayingViewModel.PayState.complete.equals(payState)) {
                    // The host receives the trade id before the fragment removes itself. An
                    // activity that does not implement PayDoneListener is not notified.
                    androidx.fragment.app.FragmentActivity host = requireActivity();
                    if (host instanceof PayDoneListener) {
                        ((PayDoneListener) host).onPaid(payResponse.getTradeId());
                    }
                    handleBackPressed();
                }
            }
        });
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_pay_confirm) {
                if (payResponse != null) {
                    startPolling(payResponse.getCategory(), payResponse.getTradeId(), true);
                }
            } else if (id == R.id.btn_pay_cancel) {
                handleBackPressed();
            }
        }
    };

    /**
     * 返回键被触发
     *
     * @return 是否完成处理返回键
     */
    @Override
    public boolean handleBackPressed() {
        // While a check is running, back is consumed without closing, so the user cannot leave
        // mid-check. Every path returns true.
        if (PayingViewModel.PayState.payChecking.equals(viewModel.state.getValue())) {
            return true;
        }

        androidx.fragment.app.FragmentManager parentFragmentManager = getParentFragmentManager();
        // The fragment removes itself through the parent manager. Because commit is asynchronous,
        // the removal happens on a later main-thread pass.
        androidx.fragment.app.FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
        backStackRecord.remove(this);
        backStackRecord.commit();
        return true;
    }

    /**
     * start polling
     *
     * @param category 订单分类
     * @param orderId  订单id
     * @param check    触发一次手动check
     */
    public final void startPolling(String category, String orderId, boolean check) {
        Objects.requireNonNull(viewModel);
        if (check) {
            PayingViewModel model = viewModel;
            model.state.setValue(PayingViewModel.PayState.payChecking);
            // up to 9 checks, the first after 1s and then every 2s
            Observable checks = Observable.intervalRange(0L, 9L, 1L, 2L, TimeUnit.SECONDS, Schedulers.computation())
                    .map(new TradeStateMapper(model, category, orderId));
            PayingStateCallback logResult = new PayingStateCallback(model, 0);
            Observable loggedChecks = checks.doOnNext(logResult);
            // takeUntil emits the first item that meets PollingFunctions.stopCondition and then
            // completes. Otherwise the range ends after 9 items, about 17 s after subscribing (1 +
            // 8 × 2).
            Observable untilPayed = loggedChecks.takeUntil(PollingFunctions.stopCondition);
            Observable polling = untilPayed.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // lastOrError keeps only the final check's value. An error or an empty stream sets
            // payWaiting through kind 1. A success sets complete for true or payWaiting for false
            // through kind 2. PayCheckCallback then shows a toast for false or logs the error.
            polling.lastOrError()
                    .doOnError(new PayingStateCallback(model, 1))
                    .doOnSuccess(new PayingStateCallback(model, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PayCheckCallback(this, 0), new PayCheckCallback(this, 1));
        }
    }

    /**
     * Optional host callback. Only an activity implementing it learns the trade id once the state
     * turns complete.
     */
    public interface PayDoneListener {
        void onPaid(String tradeId);
    }
}
