/*
 * Holds an optional EventListNode2 child; getEvents returns that list node, not the list itself.
 */
package app.messaging;

public final class EventListHolderNode extends GraphQlTree implements EventListHolder {
	public EventListHolderNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public EventList getEvents() {
		return (EventList) getCachedNullableTree(478093780, EventListNode2.class, -506732680);
	}
}
