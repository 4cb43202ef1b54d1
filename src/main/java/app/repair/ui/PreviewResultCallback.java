/*
 * Receives the outcome of the request started by RepairWorkFragment.startRepair. Kind 0 is
 * subscribed as the success consumer and only logs, and any other kind handles errors. Two API
 * error codes open a dialog with a follow-up listener. Every other error shows a failure dialog
 * and is logged with its cause.
 */
package app.repair.ui;

import android.text.TextUtils;

import app.license2.DialogActionListener;
import app.loading.SimpleDialog;
import com.solnolix.app.magic.server.entity.GeneralTaskResult;
import http.error.HttpApiException;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class PreviewResultCallback implements Consumer<Object> {
    public final int kind;
    public final RepairWorkFragment owner;

    public PreviewResultCallback(RepairWorkFragment workFragment, int kind) {
        this.kind = kind;
        this.owner = workFragment;
    }

    @Override
    public void accept(Object val) {
        switch (this.kind) {
            case 0:
                RepairWorkFragment fragment = this.owner;
                GeneralTaskResult result = (GeneralTaskResult) val;
                fragment.logger.debugf("build preview success.");
                return;
            default:
                fragment = this.owner;
                Throwable error = (Throwable) val;
                int lookup = RepairWorkFragment.DEFAULT_FLAG;
                Objects.requireNonNull(fragment);
                if (error instanceof HttpApiException) {
                    HttpApiException apiError = (HttpApiException) error;
                    // Code 12293 gets a DialogActionListener. Code 12305 gets a
                    // RetryConfirmListener, whose positive button reruns startRepair with retry
                    // set to true. Both return early, so these two errors are never logged.
                    switch (apiError.code) {
                        case 12293:
                            String msg = apiError.getMessage();
                            SimpleDialog dialog = SimpleDialog.createSimpleDialog(
                                    "sure", "预览修复结果", TextUtils.isEmpty(msg) ? "金币不足，是否去充值？" : msg);
                            dialog.listener = new DialogActionListener(fragment);
                            dialog.show(fragment.getParentFragmentManager(), dialog.tag);
                            return;
                        case 12305:
                            msg = apiError.getMessage();
                            dialog = SimpleDialog.createSimpleDialog(
                                    "sure", "预览修复结果", TextUtils.isEmpty(msg) ? "确定使用使用金币预览？" : msg);
                            dialog.listener = new RetryConfirmListener(fragment);
                            dialog.show(fragment.getParentFragmentManager(), dialog.tag);
                            return;
                    }
                }

                // Reached for non-API errors and for API codes without a case. This includes the
                // failed Single that startRepair builds when the task data is missing, which shows
                // that message here.
                String message = error.getMessage();
                SimpleDialog dialog = SimpleDialog.createSimpleDialog("fail", "修复失败", TextUtils.isEmpty(message) ? "无法修复本图" : message);
                dialog.show(fragment.getParentFragmentManager(), dialog.tag);
                fragment.logger.errorWithCauseFormat(error, "repair preview fail");
        }
    }
}
