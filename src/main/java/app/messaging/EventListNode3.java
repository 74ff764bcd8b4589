/*
 * Holds the EventEdgeNode items, read with getTreeListAt, that EventGroupNode exposes as its event
 * list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EventListNode3 extends GraphQlTree implements EventListLeaf {
    public EventListNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ImmutableList getEventItems() {
        return getTreeListAt(1160838642, EventEdgeNode.class);
    }
}
