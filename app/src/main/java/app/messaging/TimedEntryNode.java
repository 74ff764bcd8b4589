/*
 * Gets its timeline by reinterpreting a child as a PlaceListNode; EventEntryNode and
 * SchedulingNode make the same call.
 */
package app.messaging;

public final class TimedEntryNode extends GraphQlTree implements TimedEntryFields {

    public TimedEntryNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PlaceListFields getTimeline() {
        return (PlaceListFields) getCachedReinterpret(1908316937, PlaceListNode.class, 2000429021);
    }
}
