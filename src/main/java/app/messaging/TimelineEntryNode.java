/*
 * Timeline entry that combines two long time values, a double rating, a headline and id from
 * inherited getters, and five nullable children. The media, event and schedule children all
 * resolve to a PlaceListNode timeline, so one entry reaches place lists three ways.
 */
package app.messaging;

public final class TimelineEntryNode extends GraphQlTree implements ItemTarget {

    public TimelineEntryNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public long getStartTime() {
        return getTimeValue(767170141);
    }

    @Override
    public TimedEntryFields getMedia() {
        return (TimedEntryFields) getCachedNullableTree(-226974636, TimedEntryNode.class, -1675493111);
    }

    @Override
    public LocationEntryFields getLocationEntry() {
        // Key 106164915 is reused by PlaceNode, PlaceEntryNode and PlaceHolderNode, each building
        // a different class from it.
        return (LocationEntryFields) getCachedNullableTree(106164915, LocationEntryNode.class, 529651072);
    }

    @Override
    public EventEntryFields getEvent() {
        return (EventEntryFields) getCachedNullableTree(-1804424115, EventEntryNode.class, -513726140);
    }

    @Override
    public double getRating() {
        return getDoubleValue(-1716261559);
    }

    @Override
    public CountedFields getCounts() {
        return (CountedFields) getCachedNullableTree(-1960086446, CountedNode5.class, -1268437826);
    }

    @Override
    public String getHeadline() {
        return getTitleField();
    }

    @Override
    public SchedulingFields getSchedule() {
        return (SchedulingFields) getCachedNullableTree(879445966, SchedulingNode.class, -1324791536);
    }

    @Override
    public long getCreationTime() {
        return getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
