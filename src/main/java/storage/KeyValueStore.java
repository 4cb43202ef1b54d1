package storage;

/**
 * A store of settings kept across starts; ConfigStore is the one the app uses.
 */
public interface KeyValueStore {
}
