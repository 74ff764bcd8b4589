/*
 * Resolves the callback of an on-device send; OdncSendCallbackTimeoutRunnable tells it when the
 * wait for a result has run out.
 */
package app.messaging;

public interface OdncSendCallbackResolver {
    void onTimeout();
}
