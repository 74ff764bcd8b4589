/*
 * A step run on a reset: its fixed priority and what it does, given the reset's kind (which the
 * steps may ignore).
 */
package app.messaging;

public interface ResetAction {
    int getPriority();

    default void reset(int kind) {
    }

    default void onAppStateChanged(int appState) {
    }
}
