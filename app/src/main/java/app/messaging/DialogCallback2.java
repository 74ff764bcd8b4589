package app.messaging;

/**
 * Declares four no-argument dialog callbacks: show, hide, action and dismiss.
 */
public interface DialogCallback2 {
    void onShow();

    void onHide();

    void onAction();

    void onDismiss();
}
