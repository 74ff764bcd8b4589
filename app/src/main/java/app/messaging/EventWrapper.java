/*
 * Joins an EventNode3 from getAttachedTree with an EventDetails from getDetailsTree. EventRoot
 * reaches this wrapper through readNestedTree.
 */
package app.messaging;

public final class EventWrapper extends GraphQlTree implements EventWrapperFields {
    public EventWrapper(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public EventNode3Fields getEventNode() {
        return (EventNode3Fields) getAttachedTree(EventNode3.class, -855763014);
    }

    @Override
    public EventDetailsFields getEventDetails() {
        return (EventDetailsFields) getDetailsTree(EventDetails.class, 697181850);
    }
}
