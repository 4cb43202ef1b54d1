package app.license.make;

import android.content.DialogInterface;

import app.loading.SimpleDialog;

import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ends the task load of the make screen: kind 0 the loaded task (the colours start with the first
 * style), any other kind the failure, which offers to load the same task again or leave.
 */
public final class TaskErrorHandler implements Consumer<Object> {
    public final LicenseMakeActivity activity;
    public final long taskId;
    public final int kind;

    public TaskErrorHandler(LicenseMakeActivity activity, long taskId, int kind) {
        this.activity = activity;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        LicenseMakeActivity activity = this.activity;
        if (kind == 0) {
            activity.logger.infof("task-%d loaded", taskId);
            if (activity.dressAdapter.getItemCount() == 0) {
                activity.binding.configPanelColor.tabStart.performClick();
            }
            return;
        }
        Throwable error = (Throwable) result;
        activity.logger.errorWithCause(error, "load task fail");
        SimpleDialog dialog = SimpleDialog.createSimpleDialog("loadFail", "加载失败", "是否重新加载？");
        dialog.listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.loadTask(taskId);
                } else {
                    activity.finish();
                }
            }
        };
        dialog.show(activity.getSupportFragmentManager(), dialog.tag);
    }
}
