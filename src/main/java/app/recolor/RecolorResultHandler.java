/*
 * Serves as the success and error consumer for recolor requests, with type choosing how the result
 * is handled. Type 1 logs a loaded task, and type 2 logs a finished build and opens
 * GeneralPreviewActivity with its task and result ids. Type 3 logs the throwable and shows a tip
 * dialog so the user can retry, and any other type logs task creation.
 */
package app.recolor;

import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;
import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

import app.recolor.adapter.ColorSelectAdapter;
import app.loading.TipDialog;

public final class RecolorResultHandler implements ColorSelectAdapter.OnColorSelectListener, io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int type;
    public final RecolorActivity activity;

    public RecolorResultHandler(RecolorActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void accept(Object obj) {
        switch (type) {
            case 1: {
                RecolorActivity activity = this.activity;
                MagicTaskRecolor task = (MagicTaskRecolor) obj;
                activity.logger.info("load task-%d success", task.getId());
                return;

            }
            case 2: {
                RecolorActivity activity = this.activity;

                RltResponseOfGeneral result = (RltResponseOfGeneral) obj;
                activity.logger.info("task-%d build success: %d", result.getTaskId(), result.getResultId());
                // The preview screen is keyed by both ids from the response, and nothing else from
                // the response is used.
                GeneralPreviewActivity.start(activity, result.getTaskId(), result.getResultId());
                return;
            }
            case 3: {
                RecolorActivity activity = this.activity;
                Throwable throwable = (Throwable) obj;
                activity.logger.e(throwable, "build fail");
                // The tip is shown under the TipDialog tag on the activity's support fragment
                // manager.
                TipDialog.createTip("制作失败", "制作失败，点击下一步重试").show(activity.getSupportFragmentManager(), "TipDialog");
                return;
            }
            default: {
                RecolorActivity activity = this.activity;
                MagicTaskRecolor e = (MagicTaskRecolor) obj;
                activity.logger.info("create task success.");
                return;
            }
        }
    }
}
