/*
 * Callbacks for a one-result source: subscription handle, error or success value.
 */
package reactive.core;

import reactive.disposable.Disposable;

public interface SingleObserver<T> {

    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onSuccess(T t);
}
