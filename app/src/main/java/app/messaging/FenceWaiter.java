package app.messaging;

/**
 * Waits either with a long timeout or indefinitely, each returning a boolean, and exposes a signal
 * time and close.
 */
public interface FenceWaiter {
    boolean await(long timeout);

    boolean awaitForever();

    void close();

    long getSignalTimeNanos();
}
