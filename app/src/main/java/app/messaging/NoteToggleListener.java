/*
 * onToggle carries a boolean state, while onShow and onHide take no arguments.
 */
package app.messaging;

public interface NoteToggleListener {
    void onToggle(boolean enabled);
    void onShow();
    void onHide();
}
