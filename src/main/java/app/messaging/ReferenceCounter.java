/*
 * Creates a StateFlowHolder seeded with CollectionFactory's empty value, then an ActionFlow built
 * from that holder.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import dalvik.annotation.optimization.NeverInline;

public final class ReferenceCounter {
    public final MutableStateFlow first;
    public final MutableStateFlow second;

    @NeverInline
    public ReferenceCounter() {
        this.first = DrawableFactory.create(CollectionFactory.newEmptyValue());
        // second is built from first, so first must be assigned before it.
        this.second = LayoutHelpers.newWithNull(first);
    }

}
