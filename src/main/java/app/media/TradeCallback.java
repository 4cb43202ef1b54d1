/*
 * A Consumer attached to the trade screen's download and payment-parameter results, with kind
 * choosing which result it handles. For a downloaded image Uri, it offers a dialog to open the
 * image. For a download error, it logs the error and offers a retry dialog. For the payment
 * request, it only logs success or failure.
 */
package app.media;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;
import app.loading.SimpleDialog;

import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;

import java.util.Objects;

public final class TradeCallback implements Consumer<Object> {
    public final GeneralTradeActivity activity;
    public final int kind;

    public TradeCallback(GeneralTradeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                GeneralTradeActivity activity = this.activity;
                Uri uri = (Uri) o;
                int defaultValue = GeneralTradeActivity.defaultValue;
                Objects.requireNonNull(activity);
                SimpleDialog dialog = SimpleDialog.createSimpleDialog("downSuccess", "下载完成", "下载成功，是否去系统相册查看？");
                // Confirming this dialog opens the Uri through DialogConfirmListener kind 0.
                dialog.listener = new DialogConfirmListener(activity, uri);
                dialog.show(activity.getSupportFragmentManager(), dialog.tag);
                break;
            case 1:
                GeneralTradeActivity activity1 = this.activity;
                Throwable t = (Throwable) o;
                activity1.logger.error("download fail : " + t.getMessage());
                SimpleDialog dialog1 = SimpleDialog.createSimpleDialog("downFail", "下载失败", "下载失败，是否重试？");
                // TradeDialogClickListener kind 1 posts TradeRunnable kind 1, which calls
                // saveTradeImage again, so a positive click retries the download.
                dialog1.listener = new TradeDialogClickListener(activity1, 1);
                dialog1.show(activity1.getSupportFragmentManager(), dialog1.tag);
                break;
            case 2:
                GeneralTradeActivity activity2 = this.activity;
                PayResponse response = (PayResponse) o;
                activity2.logger.info("pay param request success");
                break;
            // Any kind other than 0 to 2 treats its argument as the payment request's error.
            default:
                GeneralTradeActivity activity3 = this.activity;
                Throwable throwable = (Throwable) o;
                activity3.logger.info("pay param request fail.");
                break;
        }
    }
}
