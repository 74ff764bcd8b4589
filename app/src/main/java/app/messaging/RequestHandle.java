package app.messaging;

/**
 * A handle on a request that was sent (a query, a mutation, a stream): the caller can cancel it
 * and ask whether it has finished.
 */
public interface RequestHandle {
    void cancel();

    boolean isFinished();
}
