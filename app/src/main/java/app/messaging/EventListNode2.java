/*
 * Lists EventNode2 children as a raw ImmutableList, so callers must cast each element before use.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EventListNode2 extends GraphQlTree implements EventList {
	public EventListNode2(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ImmutableList getEvents() {
		return getCachedTreeList(186938788, EventNode2.class, -147859376);
	}
}
