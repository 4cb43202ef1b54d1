/*
 * Helpers that tap an Rx stream so that each value it emits is also passed to a LiveDataForwarder
 * built from result and code. The values still flow on to the caller's subscribers.
 */
package app.preview;

import androidx.lifecycle.MutableLiveData;

import app.page.listener.LiveDataForwarder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class ResultChains {
    /**
     * doOnNext forwards every item, not just the first; errors and completion are not forwarded.
     */
    public static <T> Observable<T> chainWithLifecycle(MutableLiveData viewModel, MutableLiveData result, int code, Observable<T> prev) {
        return prev.doOnNext(new LiveDataForwarder(result, code));
    }

    /**
     * The same for a Single: its value is also forwarded into result, tagged with code.
     */
    public static <T> Single<T> chainWithLifecycle(MutableLiveData viewModel, MutableLiveData result, int code, Single<T> prev) {
        return prev.doOnSuccess(new LiveDataForwarder(result, code));
    }

    /**
     * Same as chainWithLifecycle.
     */
    public static <T> Single<T> forwardTo(MutableLiveData viewModel, MutableLiveData result, int code, Single<T> prev) {
        return chainWithLifecycle(viewModel, result, code, prev);
    }
}
