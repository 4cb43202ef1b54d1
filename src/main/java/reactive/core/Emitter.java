/*
 * Generic interface with no members, handed to SingleOnSubscribe.subscribe.
 */
package reactive.core;

public interface Emitter<T> {
}
