/*
 * Wraps the StateHost passed to the constructor in a final field.
 */
package app.messaging;

public final class StateHostHolderM {

    public final StateHost value;

    public StateHostHolderM(final StateHost stateHost) {
        this.value = stateHost;
    }
}
