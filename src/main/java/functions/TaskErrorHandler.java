package functions;

import android.widget.Toast;

import com.solnolix.app.magic.page.recolor.RecolorActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A recolor task that could not be loaded: logged with its id, and the user is told.
 */
public final class TaskErrorHandler implements Consumer<Throwable> {
    public final RecolorActivity activity;
    public final long taskId;

    public TaskErrorHandler(RecolorActivity activity, long taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public void accept(Throwable error) {
        activity.logger.errorWithCauseFormat(error, "load task-%d fail", taskId);
        Toast.makeText(activity, "加载任务失败", Toast.LENGTH_SHORT).show();
    }
}
