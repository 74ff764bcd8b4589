/*
 * Parameterless void callback; a lambda or method reference can implement it.
 */
package app.messaging;

public interface RetryListener {
    void onRetry();
}
