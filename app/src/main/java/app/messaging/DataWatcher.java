package app.messaging;

/**
 * Watches a piece of data; DataWatcherHolder keeps one, set once.
 */
public interface DataWatcher {
}
