package app.camera;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.server.entity.task.BaseMagicTask;

import http.error.HttpApiException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Rx functions the repositories and screens chain onto server calls. The plain types let each
 * one serve any HttpResult&lt;T&gt;; the chain's next step gets the T.
 */
@SuppressWarnings("rawtypes")
public final class Functions {
    private Functions() {
    }

    /**
     * HttpResult to its data; a result whose code is not 0 fails the chain with
     * HttpApiException.fromResult (a CodedException for 1000/1001 or "未登录").
     */
    public static final class ResponseUnwrapper implements Function<HttpResult, Object> {
        @Override
        public Object apply(HttpResult result) throws Exception {
            HttpApiException error = HttpApiException.fromResult(result);
            if (error != null) {
                throw error;
            }
            return result.getData();
        }
    }

    /** Hands the value on unchanged (after a side effect has already taken it). */
    public static final class Identity implements Function<Object, Object> {
        @Override
        public Object apply(Object value) {
            return value;
        }
    }

    /** A task to its server id. */
    public static final class TaskIdMapper implements Function<BaseMagicTask, Long> {
        @Override
        public Long apply(BaseMagicTask task) {
            return task.getId();
        }
    }

    public static final Function UNWRAP = new ResponseUnwrapper();
    public static final Function IDENTITY = new Identity();

    /** Ignores the value. */
    public static final Consumer EMPTY_CONSUMER = new Consumer<Object>() {
        @Override
        public void accept(Object value) {
        }
    };

    public static final Function MAP_RESPONSE = UNWRAP;
    /** The created task to its id, for the upload that follows. */
    public static final Function MAP_RESULT = new TaskIdMapper();
    public static final Function RESPONSE_MAPPER = UNWRAP;
    public static final Function responseMapper = UNWRAP;
    public static final Function payTradeMapper = UNWRAP;
    public static final Function tradeOrderMapper = UNWRAP;
    /** The created task, handed on after its side effects. */
    public static final Function taskMapper = IDENTITY;
}
