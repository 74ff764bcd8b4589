/*
 * Success and failure callbacks, neither taking arguments nor having defaults.
 */
package app.messaging;

public interface VoidSuccessCallback {
    void onFailure();

    void onSuccess();
}
