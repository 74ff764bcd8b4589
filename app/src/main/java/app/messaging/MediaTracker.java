package app.messaging;

/**
 * Tracks the media of the thread a ThreadContext2 describes; the context only hands it on.
 */
public interface MediaTracker {
}
