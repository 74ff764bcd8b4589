/*
 * Outer wrapper whose badge source is an optional MuteHolder, which leads on to MuteState.
 */
package app.messaging;

public final class MuteBundle extends GraphQlTree implements BadgeHolder6 {
	public MuteBundle(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public BadgeSource2 getBadgeSource() {
		return getCachedNullableTree(1373977221, MuteHolder.class, -1229909314);
	}
}
