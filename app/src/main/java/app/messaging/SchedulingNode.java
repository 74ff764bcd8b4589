/*
 * A third class with the shared PlaceListNode timeline call; TimelineEntryNode returns it from
 * getSchedule.
 */
package app.messaging;

public final class SchedulingNode extends GraphQlTree implements SchedulingFields {

    public SchedulingNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PlaceListFields getTimeline() {
        return (PlaceListFields) getCachedReinterpret(1908316937, PlaceListNode.class, 2000429021);
    }
}
