/*
 * The item that a selection points at, known by its index in the list it belongs to. Selection
 * states compare targets by reference; the index is what is checked against the selected item.
 */
package app.messaging;

public final class SelectionTarget {
    public final int index;

    public SelectionTarget(int index) {
        this.index = index;
    }
}
