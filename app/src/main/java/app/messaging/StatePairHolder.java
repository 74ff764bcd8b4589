/*
 * Creates a new SelectionState(0) and FocusState(0) for each instance at construction.
 */
package app.messaging;

public final class StatePairHolder {
    public final SelectionState selectionState;
    public final FocusState focusState;

    public StatePairHolder() {
        this.selectionState = new SelectionState(0);
        this.focusState = new FocusState(0);
    }
}
