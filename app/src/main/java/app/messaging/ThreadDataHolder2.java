package app.messaging;

/**
 * A thread's data, looked up from the session by its class; VolatileHolder3 keeps the latest.
 */
public final class ThreadDataHolder2 {
}
