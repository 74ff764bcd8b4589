/*
 * The interface that NoOpPresenceCallback implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface PresenceCallback {
    void onCancel();
    void onError(String message);
    void onSuccess();
}
