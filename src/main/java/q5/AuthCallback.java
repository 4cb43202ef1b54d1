package q5;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.UUID;

/**
 * A pending WeChat authorization, kept in WXCenter.authCallbacks under its state until the reply
 * comes: WXCenter hands it the code, or finishes it when the user denied or cancelled.
 */
public class AuthCallback implements SingleOnSubscribe<String> {
    public final String state = UUID.randomUUID().toString();
    public final Single<String> result = Single.create(this);
    public SingleEmitter<String> emitter;

    @Override
    public void subscribe(SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    public void finish(boolean denied) {
        emitter.onError(new Exception(denied ? "拒绝授权" : "用户取消"));
    }
}
