package app.messaging;

/**
 * The latest value of a thread that ThreadEventBus publishes to the subscribers of its key.
 */
public final class ThreadValue {
}
