/*
 * The state of a thread's last message as its summary keeps it; NONE is a thread whose last
 * message has no state to check, so who sent it is not looked at.
 */
package app.messaging;

public enum LastMessageState {
    NONE
}
