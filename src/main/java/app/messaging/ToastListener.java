/*
 * A view that ToastCallback implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ToastListener {
    void onAction();

    void onDismiss();

    void onTimeout();
}
