package app.messaging;

/**
 * What TimedFutureResult implements: awaitResult, getResultCode.
 */
public interface TimedResult {
    void awaitResult(long timeoutMillis);

    int getResultCode();
}
