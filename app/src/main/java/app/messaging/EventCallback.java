/*
 * Receives a CallbackEvent through its one method, so a lambda fits.
 */
package app.messaging;

public interface EventCallback {
    void onEvent(CallbackEvent value);
}
