/*
 * Describes one layout: row and column counts, spacing, a wrap flag, a kind and a nullable
 * caption. It also holds two optional children, a DimensionsNode and a NamedRefNode.
 */
package app.messaging;

public final class LayoutNode4 extends GraphQlTree implements Layout4 {
	public LayoutNode4(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public int getRowCount() {
		return getIntValue(-867317389);
	}

	@Override
	public LayoutKind getKind() {
		return (LayoutKind) getCachedEnum(2087769546, LayoutKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public boolean isWrapped() {
		return getBooleanValue(1801232370);
	}

	@Override
	public int getColumnCount() {
		return getIntValue(-1190848239);
	}

	@Override
	public String getCaption() {
		return getCachedNullableString(-213906314);
	}

	@Override
	public Dimensions4 getDimensions() {
		return (Dimensions4) getCachedNullableTree(818126556, DimensionsNode.class, 1188894014);
	}

	@Override
	public int getSpacing() {
		return getIntValue(159753693);
	}

	@Override
	public NamedRef2 getNamedRef() {
		return (NamedRef2) getCachedNullableTree(495863035, NamedRefNode.class, 857052008);
	}
}
