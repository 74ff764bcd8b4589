/*
 * Paired confirm and cancel callbacks with no arguments or results.
 */
package app.messaging;

public interface DualCallbacks {
    void onCancel();

    void onConfirm();
}
