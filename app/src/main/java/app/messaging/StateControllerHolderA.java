package app.messaging;

/**
 * Wraps one StateController in a final field that the constructor assigns.
 */
public final class StateControllerHolderA {
    public final StateController controller;

    public StateControllerHolderA(final StateController stateController) {
        this.controller = stateController;
    }
}
