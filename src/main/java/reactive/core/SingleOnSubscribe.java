/*
 * Runs at subscription with an Emitter and may throw any Exception.
 */
package reactive.core;

public interface SingleOnSubscribe<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
