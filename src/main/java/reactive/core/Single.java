/*
 * Source that takes a SingleObserver through subscribe, leaving delivery to implementations.
 */
package reactive.core;

public interface Single<T> {

    void subscribe(SingleObserver<? super T> observer);
}
