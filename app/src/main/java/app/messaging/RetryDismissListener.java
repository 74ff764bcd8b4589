/*
 * Argument-free callbacks for the retry and dismiss choices.
 */
package app.messaging;

public interface RetryDismissListener {
    void onDismiss();

    void onRetry();
}
