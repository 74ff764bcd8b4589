/*
 * Argument-less success and failure callbacks with no defaults.
 */
package app.messaging;

public interface VoidListener2 {
    void onFailure();

    void onSuccess();
}
