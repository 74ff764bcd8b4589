/*
 * Cancellation contract that queries the cancelled state, cancels, and offers a parameterless
 * finish hook.
 */
package app.messaging;

public interface CancelableTask {
    boolean checkCancelled();

    void cancel();

    void onFinished();
}
