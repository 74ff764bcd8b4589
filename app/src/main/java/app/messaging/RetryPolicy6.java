/*
 * The interface that ImmediateRetryPolicy implements under the name RetryPolicy, which the first
 * commit also gives to a class (RetryPolicy.java); it stands here under its own name.
 */
package app.messaging;

public interface RetryPolicy6 {
    Integer evaluate(int result, boolean force);
    boolean shouldRetry();
    void reset();
}
