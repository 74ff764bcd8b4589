/*
 * Mutable dirty flag and state machine reference, false and null at start.
 */
package app.messaging;

public final class StateHolder12 {

    public boolean dirty;
    public StateMachine state;


    public StateHolder12() {
    }

    public StateHolder12(int i) {
    }
}
