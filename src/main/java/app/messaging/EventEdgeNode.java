/*
 * List item of EventListNode3 whose event reinterprets the stored data as an EventNode4 through a
 * keyed pair.
 */
package app.messaging;

public final class EventEdgeNode extends GraphQlTree implements EventEdgeLeaf {
    public EventEdgeNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final EventParent getEvent() {
        return (EventParent) getCachedNullableConcreteReinterpret(17745340, 80218325, EventNode4.class, 1712156442);
    }
}
