package app.messaging;

/**
 * What ToastCallback implements: onAction, onDismiss, onTimeout.
 */
public interface ToastListener {
    void onAction();

    void onDismiss();

    void onTimeout();
}
