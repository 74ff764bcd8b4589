/*
 * The selection state of a list or text input that selection holders keep.
 */
package app.messaging;

import java.util.Set;

public class SelectionState {
    /** The items selected now. */
    public Set selected;

    public SelectionState() {}

    // The int only picks this constructor, as in the service factories' new SelectionState(0).
    public SelectionState(int i) {}
}
