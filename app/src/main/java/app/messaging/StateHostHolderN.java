/*
 * Holds one StateHost, fixed by the constructor and never reassigned.
 */
package app.messaging;

public final class StateHostHolderN {

    public final StateHost value;

    public StateHostHolderN(StateHost stateHost) {
        this.value = stateHost;
    }
}
