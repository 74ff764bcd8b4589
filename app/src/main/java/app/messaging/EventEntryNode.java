/*
 * Makes the same timeline call as TimedEntryNode, but as EventEntryFields, so TimelineEntryNode
 * returns it as its event.
 */
package app.messaging;

public final class EventEntryNode extends GraphQlTree implements EventEntryFields {

    public EventEntryNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PlaceListFields getTimeline() {
        return (PlaceListFields) getCachedReinterpret(1908316937, PlaceListNode.class, 2000429021);
    }
}
