/*
 * Top of the event chain, resolving an EventGroupNode; its first key is shared with
 * ItemSetListNode's lookup.
 */
package app.messaging;

public final class EventGroupRefNode extends GraphQlTree implements EventGroupRefLeaf {
    public EventGroupRefNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final EventGroupLeaf getEventGroup() {
        return (EventGroupLeaf) getCachedNullableTree(3599307, EventGroupNode.class, -1398710692);
    }
}
