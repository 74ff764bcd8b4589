/*
 * Parameterless void callback with exactly one abstract method.
 */
package app.messaging;

public interface RetryClickListener {
    void onRetryClicked();
}
