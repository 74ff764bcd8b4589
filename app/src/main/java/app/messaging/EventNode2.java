/*
 * An event with a kind, a nullable message and an optional EventHandlersNode child.
 */
package app.messaging;

public final class EventNode2 extends GraphQlTree implements Event {
	public EventNode2(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public EventKind2 getEventKind() {
		return (EventKind2) getCachedEnum(-930847859, EventKind2.DEFAULT);
	}

	@Override
	public String getMessage() {
		return getCachedNullableString(-335969906);
	}

	@Override
	public EventHandlers getHandlers() {
		return (EventHandlers) getCachedNullableTree(-350074615, EventHandlersNode.class, -1499818076);
	}
}
