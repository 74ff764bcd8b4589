/*
 * Wraps one MutableStateHolder2 in a final field, though the wrapped holder itself stays mutable.
 */
package app.messaging;

public final class StateHolderWrapper {
    public final MutableStateHolder2 stateHolder;

    public StateHolderWrapper(MutableStateHolder2 mutableStateHolder2) {
        super();
        this.stateHolder = mutableStateHolder2;
    }
}
