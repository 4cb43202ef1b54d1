/*
 * Callbacks for a stream's items, error, completion and subscription handle.
 */
package reactive.core;

import reactive.disposable.Disposable;

public interface Observer<T> {
    void onNext(T t);

    void onError(Throwable e);

    void onComplete();

    void onSubscribe(Disposable d);
}
