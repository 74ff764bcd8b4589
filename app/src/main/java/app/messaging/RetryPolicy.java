package app.messaging;

public final class RetryPolicy {

    /**
     * Starts at 0; nothing here bounds it or forbids negative values.
     */
    public int retryCount;
    public BackoffPolicy backoffPolicy;
}
