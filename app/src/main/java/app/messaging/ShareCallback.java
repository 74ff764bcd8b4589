/*
 * Told when a shared location or address has been sent.
 */
package app.messaging;

public interface ShareCallback {
    void onSuccess();
}
