package app.messaging;

/**
 * What one run of a conditional worker gave: the worker, how long its task took in milliseconds,
 * and whether the task succeeded.
 */
public final class ConditionalResult {
    public final ConditionalWorkerInfo condition;
    public final long elapsedMs;
    public final boolean success;

    public ConditionalResult(ConditionalWorkerInfo condition, long elapsedMs, boolean success) {
        this.condition = condition;
        this.elapsedMs = elapsedMs;
        this.success = success;
    }
}
