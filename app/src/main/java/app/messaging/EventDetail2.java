/*
 * Combines a nullable Event3 and a nullable Schedule2, each read with its own field key, class and
 * type key; Panel2 builds this class for its event detail.
 */
package app.messaging;

public final class EventDetail2 extends GraphQLTreeNode implements EventDetailModel {
    public EventDetail2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public EventModel getEvent() {
        return (EventModel) getCachedNullableTree(-2097842084, Event3.class, -185379837);
    }

    @Override
    public ScheduleModel getSchedule() {
        return (ScheduleModel) getCachedNullableTree(-525169744, Schedule2.class, 804111779);
    }
}
