/*
 * Receives error, warning and completion calls, with retry checks that answer false unless
 * overridden.
 */
package app.messaging;

public interface RetryChecker
{
    default void reset() {
    }
    /**
     * False by default here and below, so an implementer that skips these never asks for a retry.
     */
    default boolean shouldRetry(Exception error, String key) {
        return false;
    }
    default boolean shouldRetryLater(Exception error, String key) {
        return false;
    }

    boolean onError(Exception error, String message);

    boolean onWarning(Exception error, String message);

    void onComplete();
}
