/*
 * Shows a short toast on the referenced activity with the error's own message, or a fixed failure
 * text when the message is missing.
 */
package app.camera;

import android.text.TextUtils;
import android.widget.Toast;

import com.solnolix.app.magic.page.order.ActivityRef;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Tells the user that a trade could not be remade.
 */
public final class RemakeErrorConsumer implements Consumer<Throwable> {
    public final ActivityRef ref;

    public RemakeErrorConsumer(ActivityRef ref) {
        this.ref = ref;
    }

    @Override
    public void accept(Throwable error) {
        String message = error.getMessage();
        // TextUtils.isEmpty covers both a null and an empty message, so either one falls back to
        // the fixed text.
        Toast.makeText(ref.activity, TextUtils.isEmpty(message) ? "操作失败" : message, Toast.LENGTH_SHORT).show();
    }
}
