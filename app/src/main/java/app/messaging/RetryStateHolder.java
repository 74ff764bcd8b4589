/*
 * Pairs an int count, 0 at first, with a RetryState reference.
 */
package app.messaging;

public final class RetryStateHolder {
    public int count;
    public RetryState retryState;
}
