/*
 * Wraps a node whose single action field yields an optional BadgeGroup layout.
 */
package app.messaging;

public final class BadgeHolder5 extends GraphQlTree implements ItemLayoutHolder {
	public BadgeHolder5(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ItemLayout getAction() {
		return getCachedNullableTree(-358042190, BadgeGroup.class, 1625836651);
	}
}
