/*
 * Holds one EventList2 child read with getCachedNullableTree and exposed through EventListApi.
 */
package app.messaging;

public final class EventHolder2 extends GraphQlTree implements EventHolderApi {

	public EventHolder2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public EventListApi getEvents() {
		return (EventListApi) getCachedNullableTree(-1687821630, EventList2.class, 1173151619);
	}
}
