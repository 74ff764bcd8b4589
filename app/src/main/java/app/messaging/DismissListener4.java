/*
 * Three abstract callbacks with no arguments: onDismissing, onDismiss and onShow.
 */
package app.messaging;

public interface DismissListener4 {
    void onDismissing();
    void onDismiss();
    void onShow();
}
