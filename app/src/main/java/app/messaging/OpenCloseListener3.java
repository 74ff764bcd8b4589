/*
 * Told when something opens and when it closes, with no arguments.
 */
package app.messaging;

public interface OpenCloseListener3 {
    public void onOpen();
    public void onClose();
}
