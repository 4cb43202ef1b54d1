/*
 * A Consumer plugged into the trade screen's RxJava chains to show and update a LoadingView. Kind
 * 0 and the default kind receive the Disposable on subscription and show the loading state. Kind 1
 * removes the view after a successful update. Kind 2 turns the view into a retry dialog on
 * failure. RxJava calls the subscribe callback before success or error, so the view is attached
 * before those branches touch it.
 */
package app.media;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.rxjava3.functions.Consumer;
import app.loading.LoadingView;
import app.loading.LoadingViewModel;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TradeLoadObserver implements Consumer<Object> {
    public final GeneralTradeActivity activity;
    public final LoadingView dialog;
    public final int kind;

    public TradeLoadObserver(GeneralTradeActivity activity, LoadingView dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                FragmentActivity activity = this.activity;
                LoadingView dialog = this.dialog;
                Disposable subscription = (Disposable) o;
                int defaultValue = GeneralTradeActivity.defaultValue;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.dialog_container, dialog, "loading");
                // commitNowAllowingStateLoss attaches the fragment synchronously, so showLoading
                // on the next line acts on a view that is already added. It does not throw if the
                // activity's state has already been saved.
                transaction.commitNowAllowingStateLoss();
                dialog.showLoading("加载中");
                break;
            case 1:
                GeneralTradeActivity activity1 = this.activity;
                LoadingView dialog1 = this.dialog;
                Boolean result = (Boolean) o;
                activity1.logger.info("update trade success.");
                dialog1.removeSelf();
                break;
            case 2:
                GeneralTradeActivity activity2 = this.activity;
                LoadingView dialog2 = this.dialog;
                Throwable t = (Throwable) o;
                activity2.logger.exception(t, "update trade fail.");
                String msg = t.getMessage();
                // An empty or null error message falls back to a default retry prompt.
                dialog2.setTitleAndMessage(
                        "加载失败",
                        TextUtils.isEmpty(msg) ? "订单加载失败，点击确定重试？" : msg
                );
                dialog2.setButtonTexts("取消", "重新加载");
                DialogInterface.OnClickListener listener = activity2.dialogClickListener;
                LoadingViewModel viewModel = dialog2.viewModel;
                Objects.requireNonNull(viewModel);
                // The activity's listener is held through a WeakReference in the view model, so
                // the dialog does not keep the activity reachable. requireNonNull above fails at
                // once if the view model is missing.
                viewModel.dialogListener = new WeakReference<>(listener);
                dialog2.showDialogState();
                break;
            default:
                GeneralTradeActivity activity3 = this.activity;
                LoadingView dialog3 = this.dialog;
                Disposable subscription1 = (Disposable) o;
                int defaultValue3 = GeneralTradeActivity.defaultValue;
                // The default kind attaches the view through showInContainer instead of building a
                // transaction here.
                dialog3.showInContainer(activity3, R.id.dialog_container);
                dialog3.showLoading("加载中");
                break;
        }
    }
}
