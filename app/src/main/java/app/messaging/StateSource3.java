/*
 * Two states and two flags of a node, with a presence check for each flag (StateNode6).
 */
package app.messaging;

public interface StateSource3 {
    StateEnum2 getStateA();

    StateEnum2 getStateB();

    boolean isFlagA();

    boolean isFlagB();

    boolean hasFlagA();

    boolean hasFlagB();
}
