/*
 * Opens the license make screen for a task id emitted by an RxJava stream, passing the id as a
 * long extra named "taskId". Both switch branches build the same intent, so kind does not change
 * the result.
 */
package app.license2;

import android.content.Intent;

import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;
import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class LicenseMakeStarter implements Consumer<Object> {
    public final int kind;
    public final LicenseSrcActivity activity;

    @Override
    public final void accept(Object o) {
        // The emitted item must be a Long; another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        long taskId = (Long) o;
        Intent intent;
        switch (kind) {
            case 0: {
                LicenseSrcActivity activity = this.activity;
                Objects.requireNonNull(activity);
                intent = new Intent(activity, LicenseMakeActivity.class);
                break;
            }
            default: {
                LicenseSrcActivity activity = this.activity;
                Objects.requireNonNull(activity);
                intent = new Intent(activity, LicenseMakeActivity.class);
                break;
            }
        }
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    public LicenseMakeStarter(LicenseSrcActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
