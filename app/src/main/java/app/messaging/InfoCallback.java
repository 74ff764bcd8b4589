/*
 * Delivers a CallbackInfo through one method, so a lambda can implement it.
 */
package app.messaging;

public interface InfoCallback {
    void onInfo(CallbackInfo value);
}
