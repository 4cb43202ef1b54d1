/*
 * Writes the result of an invite-help request into the fragment's actionResult text. Kind 0
 * ignores its argument and shows a fixed success text. Any other kind treats the argument as a
 * Throwable and shows its message, or a fixed failure text when that message is null or empty.
 */
package app.invite;

import android.text.TextUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class InviteResultCallback implements Consumer<Object> {
    public final InviteCodeInputFragment owner;
    public final int kind;

    public InviteResultCallback(InviteCodeInputFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        final String msg;
        switch (kind) {
            case 0: { // Boolean 参数, 不关注
                msg = "助力成功";
                owner.binding.actionResult.setText(msg);
                break;
            }
            default: { // Throwable 参数
                Throwable t = (Throwable) obj;
                final String errorMessage = t.getMessage();
                msg = TextUtils.isEmpty(errorMessage) ? "助力失败" : errorMessage;
                owner.binding.actionResult.setText(msg);
            }
        }
    }
}
