/*
 * Returns an optional MuteState as its badge, as the middle step between MuteBundle and MuteState.
 */
package app.messaging;

public final class MuteHolder extends GraphQlTree implements BadgeSource2 {
	public MuteHolder(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public MuteStateInfo getBadge() {
		return getCachedNullableTree(-1480249367, MuteState.class, 803210889);
	}
}
