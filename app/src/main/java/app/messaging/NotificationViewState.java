/*
 * Immutable wrapper that gives NotificationData value semantics as a RenderInput: two states are
 * equal when their data compares equal through Preconditions2.areEqual, and hashCode is derived
 * from the same field so equal states hash alike.
 */
package app.messaging;

public final class NotificationViewState implements RenderInput {

	public final NotificationData data;

	public NotificationViewState(NotificationData data) {
		this.data = data;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj ||
			(obj instanceof NotificationViewState
					&& Preconditions2.areEqual(this.data, ((NotificationViewState) obj).data));
	}

	@Override
	public int hashCode() {
		return ArgChecks.hash(this.data);
	}

	@Override
	public String toString() {
		StringBuilder sb = CollectionFactory.newStringBuilder("NotificationViewState{data=");
		return AnimationUtils2.appendTo(this.data, sb);
	}
}
