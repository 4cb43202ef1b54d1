/*
 * Drives the loading view for an order request. Kind 1 turns a failure into a message with cancel
 * and reload buttons. Every other kind, including 0, attaches the view to dialog_container and
 * shows the loading state.
 */
package app.repair.trade;

import android.content.DialogInterface;
import android.text.TextUtils;

import io.reactivex.rxjava3.functions.Consumer;
import app.loading.LoadingView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;

import java.lang.ref.WeakReference;

// 加载回调
public final class RepairTradeLoadCallback implements Consumer<Object> {
  public final int kind;
  public final RepairTradeActivity activity;
  public final LoadingView dialog;

  public RepairTradeLoadCallback(RepairTradeActivity activity, LoadingView dialog, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void accept(Object result) {
    switch (kind) {
      case 0:
        dialog.attach(activity, R.id.dialog_container);
        dialog.showLoading("加载中");
        break;
      case 1: {
        final Throwable throwable = (Throwable) result;
        final String message = throwable.getMessage();
        // An empty or null error message falls back to a fixed retry prompt.
        String errorMessage = TextUtils.isEmpty(message) ? "订单加载失败，点击确定重试？" : message;
        dialog.setMessage("加载失败", errorMessage);
        dialog.setButtons("取消", "重新加载");
        final DialogInterface.OnClickListener listener = activity.dialogClickListener;
        // A WeakReference lets the dialog's view model hold the listener without keeping it, and
        // the activity it belongs to, reachable.
        dialog.viewModel.dialogListener = new WeakReference<>(listener);
        dialog.showMessage();
        break;
      }
      default:
        dialog.attach(activity, R.id.dialog_container);
        dialog.showLoading("加载中");
        break;
    }
  }
}
