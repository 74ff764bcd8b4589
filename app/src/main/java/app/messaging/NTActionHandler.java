/*
 * Receives a native template action: an event code (NTActionTask passes 107) and the action code.
 */
package app.messaging;

public interface NTActionHandler {
    void handle(int eventCode, int actionCode);
}
