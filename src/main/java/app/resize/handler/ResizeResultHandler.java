/*
 * One Consumer whose action is fixed by kind at construction. Kind 0 shows a load-failure toast
 * and ignores the value. Kind 1 casts the value to a general response and opens the preview screen
 * with its task and result ids. Any other kind treats the value as a Throwable and prints its
 * stack trace, so callers must pair each kind with the matching value type.
 */
package app.resize.handler;

import android.widget.Toast;

import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;
import com.solnolix.app.magic.page.resize.ResizeActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResizeResultHandler implements Consumer<Object> {
    public final int kind;
    public final ResizeActivity activity;

    public ResizeResultHandler(ResizeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                Toast.makeText(activity, "加载任务失败", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                RltResponseOfGeneral general = (RltResponseOfGeneral) object;
                GeneralPreviewActivity.start(activity, general.getTaskId(), general.getResultId());
                return;
            }
            default: {
                Throwable e = (Throwable) object;
                e.printStackTrace();
                return;
            }
        }
    }
}
