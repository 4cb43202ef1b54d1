/*
 * Handles results of the trade screen's requests, with kind choosing the outcome. Kinds 0 and 1
 * only log the pay parameter request's success or failure. Kind 2 takes the saved image's Uri and
 * offers to open it. Any other kind logs a download failure and offers a retry.
 */
package app.repair.trade;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;
import app.loading.SimpleDialog;
import app.media.DialogConfirmListener;

import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;

public final class RepairTradeResultCallback implements Consumer<Object> {
  public final int kind;

  public final RepairTradeActivity activity;

  public RepairTradeResultCallback(RepairTradeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void accept(Object result) {
    switch (kind) {
      case 0:
        activity.logger.verbose("pay param request success");
        break;
      case 1:
        activity.logger.verbose("pay param request fail.");
        break;
      case 2: {
        final Uri uri = (Uri) result;
        SimpleDialog successDialog = SimpleDialog.createSimpleDialog(
            "downSuccess", "下载完成", "下载成功，是否去系统相册查看？");
        // The confirm listener gets the Uri so a confirm can show the saved image.
        successDialog.listener = new DialogConfirmListener(activity, uri);
        successDialog.show(activity.getSupportFragmentManager(), successDialog.tag);
        break;
      }
      default: {
        final Throwable throwable = (Throwable) result;
        activity.logger.error("download fail : " + throwable.getMessage());
        SimpleDialog simpleDialog = SimpleDialog.createSimpleDialog(
            "downFail", "下载失败", "下载失败，是否重试？");
        // Kind 1 makes the positive button post RepairTradeRunnable kind 1, so a retry calls
        // saveCover again.
        simpleDialog.listener = new RepairTradeDialogListener(activity, 1);
        simpleDialog.show(activity.getSupportFragmentManager(), simpleDialog.tag);
        break;
      }
    }
  }
}
