/*
 * Pairs a SelectionState with a boolean flag, which defaults to false.
 */
package app.messaging;

public final class SelectionStateFlagHolder {
    public SelectionState selectionState;
    public boolean flag;
}
