package app.messaging;

/**
 * The base of a component's state: the values that state updates of the component replace (see
 * StringStateHolder). The int that some subclasses pass is not used.
 */
public abstract class StateHolderBase {
    public StateHolderBase() {
    }

    public StateHolderBase(int unused) {
    }

    /** Applies one state update to the held values; a holder whose values no update replaces keeps them. */
    public void StateUpdateApply(SurfaceState2 update) {
    }
}
