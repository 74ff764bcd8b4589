/*
 * Wraps one AnchoredDraggableState so it can be supplied wherever a DraggableStateProvider is
 * expected.
 */
package app.messaging;

import androidx.compose.material3.internal.AnchoredDraggableState;

public final class DraggableStateHolder implements DraggableStateProvider {
    public final AnchoredDraggableState state;

    public DraggableStateHolder(AnchoredDraggableState state) {
        this.state = state;
    }
}
