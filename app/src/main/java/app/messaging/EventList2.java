/*
 * Builds its event list with getEdgeList over TimestampWrapper2 edges; EventHolder2 holds this
 * list as a child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EventList2 extends GraphQlTree implements EventListApi {

	public EventList2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ImmutableList getEvents() {
		return getEdgeList(-1790128610, TimestampWrapper2.class);
	}
}
