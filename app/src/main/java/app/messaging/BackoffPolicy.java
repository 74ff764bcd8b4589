/*
 * The backoff that a RetryPolicy carries beside its retry count.
 */
package app.messaging;

public interface BackoffPolicy {
}
