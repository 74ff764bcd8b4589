/*
 * Argument-free callbacks for showing and hiding.
 */
package app.messaging;

public interface ToggleCallbacks {
    void onHide();

    void onShow();
}
