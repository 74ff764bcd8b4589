package app.messaging;

/**
 * Tracks timeouts beside the map and scheduled executor of a MapExecutorHolder.
 */
public final class TimeoutTracker {
}
