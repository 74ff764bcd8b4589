/*
 * Argument-free callbacks for an operation beginning and succeeding.
 */
package app.messaging;

public interface SuccessCallbacks {
    void onBegin();

    void onSuccess();
}
