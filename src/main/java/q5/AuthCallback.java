package q5;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * A pending WeChat authorization: WXCenter hands it the code of the reply, or finishes it when the
 * user denied or cancelled.
 */
public class AuthCallback {
    public final SingleEmitter<String> emitter;

    public AuthCallback(SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    public void finish(boolean denied) {
        emitter.onError(new Exception(denied ? "拒绝授权" : "用户取消"));
    }
}
