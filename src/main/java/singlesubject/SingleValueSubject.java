/*
 * Caches one terminal event, either a success value or an error, and delivers it to every
 * subscriber, whether it subscribed before or after that event. Subscribers are kept in an array
 * inside an AtomicReference, which is replaced copy-on-write through compareAndSet loops. The
 * TERMINATED sentinel marks that the event has happened. Each subscriber gets a SubjectObserver
 * whose dispose removes it from the array, and the done flag lets only the first onSuccess or
 * onError take effect.
 */
package singlesubject;

import reactive.disposable.Disposable;
import plugins.ErrorHandler;
import reactive.core.Observable;
import reactive.core.SingleObserver;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleValueSubject<T> extends Observable<T> implements SingleObserver<T> {

    /**
     * Links one downstream observer to its subject. The held reference is the parent until
     * disposal, so a null reference means disposed.
     */
    public static final class SubjectObserver<T> extends AtomicReference<SingleValueSubject<T>> implements Disposable {

        public SubjectObserver(SingleObserver<? super T> actual, SingleValueSubject<T> parent) {
            this.actual = actual;
            lazySet(parent);
        }

        public final SingleObserver<? super T> actual;

        @Override
        public void dispose() {
            // getAndSet makes the removal run at most once, even when dispose is called repeatedly
            // or concurrently.
            SingleValueSubject<T> parent = getAndSet(null);
            if (parent != null) {
                parent.removeObserver(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }

    public static final SubjectObserver[] EMPTY_SUBSCRIBERS = new SubjectObserver[0];
    /**
     * Kept distinct from EMPTY_SUBSCRIBERS because both are compared by identity. TERMINATED means
     * the event was delivered, while an empty array only means there are no subscribers.
     */
    public static final SubjectObserver[] TERMINATED = new SubjectObserver[0];

    public final AtomicReference<SubjectObserver[]> observers;
    public T value;
    public Throwable error;

    public final AtomicBoolean done;

    public SingleValueSubject() {
        this.done = new AtomicBoolean();
        this.observers = new AtomicReference(EMPTY_SUBSCRIBERS);
    }

    @Override
    public void onError(Throwable throwable) {
        Objects.requireNonNull(throwable, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (this.done.compareAndSet(false, true)) {
            // error is written before the array is swapped to TERMINATED, so a subscriber that
            // later sees TERMINATED reads the stored error when it replays.
            this.error = throwable;

            for (SubjectObserver inner : this.observers.getAndSet(TERMINATED)) {
                inner.actual.onError(throwable);
            }
        } else {
            // Already terminated: hand the error to the global handler
            ErrorHandler.onError(throwable);
        }
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        SubjectObserver source = new SubjectObserver(observer, this);
        // onSubscribe runs before the observer is added, so the observer may dispose at once. The
        // isDisposed check after adding removes it in that case.
        observer.onSubscribe(source);
        boolean subscribe;
        while (true) {
            SubjectObserver[] current = this.observers.get();
            if (current == TERMINATED) {
                subscribe = false;
                break;
            }

            int n = current.length;
            SubjectObserver[] next = new SubjectObserver[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = source;
            // If another add, removal or termination changed the array first, the loop rereads it
            // and retries.
            if (this.observers.compareAndSet(current, next)) {
                subscribe = true;
                break;
            }
        }

        if (subscribe) {
            if (source.isDisposed()) {
                this.removeObserver(source);
            }

        } else {
            // Late subscriber: replay the terminal event
            Throwable ex = this.error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                // Reaching TERMINATED with no stored error means onSuccess ran, so value holds its
                // result.
                observer.onSuccess(this.value);
            }
        }
    }

    @Override
    public void onSuccess(T result) {
        Objects.requireNonNull(result, "onSuccess called with null. Null values are generally not allowed in 2.x operators and sources.");
        // A second onSuccess, or one after onError, is dropped silently, whereas a late onError
        // goes to ErrorHandler.
        if (this.done.compareAndSet(false, true)) {
            this.value = result;

            for (SubjectObserver inner : this.observers.getAndSet(TERMINATED)) {
                inner.actual.onSuccess(result);
            }
        }

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Disposes the upstream only when a terminal event has already been delivered.
        if (this.observers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    public void removeObserver(SubjectObserver<T> node) {
        SubjectObserver[] current;
        SubjectObserver[] next;
        do {
            current = this.observers.get();
            int length = current.length;
            // Both EMPTY_SUBSCRIBERS and TERMINATED have length 0, so this return also keeps a
            // removal from replacing TERMINATED.
            if (length == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < length; ++i) {
                if (current[i] == node) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            if (length == 1) {
                // Reuses the shared empty array, so an emptied list is identical to
                // EMPTY_SUBSCRIBERS.
                next = EMPTY_SUBSCRIBERS;
            } else {
                next = new SubjectObserver[length - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, length - j - 1);
            }
        } while (!this.observers.compareAndSet(current, next));

    }
}
