/*
 * Consumes the two outcomes of loading one preview result, identified by a task id and a result
 * id. Kind 0 handles success and only logs. Any other kind handles an error by showing a
 * load-failed dialog that asks whether to reload, and its positive button calls loadPreview again
 * with the same ids through ConfirmRetryListener.
 */
package app.page.listener;

import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;

import app.loading.SimpleDialog;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoadResultConsumer implements Consumer<Object> {

    public final int kind;

    public final GeneralPreviewActivity activity;
    public final long taskId;
    public final long resultId;

    public LoadResultConsumer(GeneralPreviewActivity activity, long taskId, long resultId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
        this.resultId = resultId;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                Boolean success = (Boolean) result;
                // The same message is logged whether the Boolean is true or false.
                activity.logger.debugf("task-%d load result-%d success", taskId, resultId);
                return;
            default:
                // The error itself is not shown to the user, and the dialog text is fixed.
                Throwable error = (Throwable) result;
                GeneralPreviewActivity activity2 = activity;
                long retryTaskId = taskId;
                long retryResultId = resultId;
                int i = GeneralPreviewActivity.defaultValue;
                SimpleDialog simpleDialog = SimpleDialog.createSimpleDialog("loadFail", "加载失败", "是否重新加载？");
                // The listener is set before show so that the positive button on this dialog runs
                // the retry.
                simpleDialog.listener = new ConfirmRetryListener(activity2, retryTaskId, retryResultId);
                simpleDialog.show(activity2.getSupportFragmentManager(), simpleDialog.tag);
        }
    }
}
