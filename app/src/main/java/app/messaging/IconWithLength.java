/*
 * Range entry with an optional IconOnly bounds node, an integer offset and length, and two flags
 * that test for the presence of those same keys.
 */
package app.messaging;

public final class IconWithLength extends GraphQlTree implements ItemRange2 {
	public IconWithLength(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public HeadlineSource getBounds() {
		return getCachedNullableTree(-1298275357, IconOnly.class, 1191670475);
	}

	@Override
	public int getOffset() {
		return getIntValue(-1019779949);
	}

	@Override
	public boolean isSelected() {
		return hasFieldValue(-1106363674);
	}

	@Override
	public boolean isExpanded() {
		return hasFieldValue(-1019779949);
	}

	@Override
	public int getLength() {
		return getIntValue(-1106363674);
	}
}
