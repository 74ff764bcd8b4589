/*
 * Callback that receives one ActionItem each time an action fires.
 */
package app.messaging;

public interface ActionListener3 {
    void onAction(ActionItem item);
}
