package app.messaging;

/**
 * Wraps one StateController in a final field that the constructor assigns.
 */
public final class StateControllerHolderB {
    public final StateController controller;

    public StateControllerHolderB(final StateController stateController) {
        this.controller = stateController;
    }
}
