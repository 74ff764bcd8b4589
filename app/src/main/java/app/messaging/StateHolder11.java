/*
 * Holds a single StateData as a StateMarker, with no behaviour.
 */
package app.messaging;

public final class StateHolder11 implements StateMarker {
    public final StateData state;

    public StateHolder11(StateData stateData) {
        this.state = stateData;
    }
}
