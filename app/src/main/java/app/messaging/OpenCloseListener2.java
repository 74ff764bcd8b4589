/*
 * Argument-free callbacks fired on open and on close.
 */
package app.messaging;

public interface OpenCloseListener2 {
    void onClose();

    void onOpen();
}
