/*
 * Wraps one EventListNode3; EventGroupRefNode reaches this node as its event group.
 */
package app.messaging;

public final class EventGroupNode extends GraphQlTree implements EventGroupLeaf {
    public EventGroupNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final EventListLeaf getEventList() {
        return (EventListLeaf) getCachedNullableTree(-1652723636, EventListNode3.class, -1506490051);
    }
}
