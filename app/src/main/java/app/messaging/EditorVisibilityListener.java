/*
 * Show and hide callbacks are required, while edit start and edit end default to doing nothing.
 */
package app.messaging;

public interface EditorVisibilityListener {
    void onShow();
    default void onEditStart() { }
    void onHide();
    default void onEditEnd() { }
}
