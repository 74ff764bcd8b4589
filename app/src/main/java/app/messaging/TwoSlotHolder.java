/*
 * Creates a StateFlowHolder from DrawableFactory.create(null), then an ActionFlow derived from
 * it.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TwoSlotHolder {
    public final MutableStateFlow first;
    public final MutableStateFlow second;

    public TwoSlotHolder() {
        this.first = DrawableFactory.create(null);
        // Depends on first, so it must be assigned after it.
        this.second = LayoutHelpers.newWithNull(first);
    }

}
