/*
 * Retry policy holding a delay in milliseconds and a boxed attempt cap.
 */
package app.messaging;

public final class RetryPolicy3 extends RetryPolicyBase {
    public long delayMillis;
    public Integer maxAttempts;
}
