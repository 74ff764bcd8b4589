/*
 * Cursor record with text, an integer length, and a display name from the static
 * TreeJNode.readDisplayName. hasLength tests the key that getLength reads, so a missing length can
 * be told apart.
 */
package app.messaging;

public final class CursorNode extends TreeJNode implements CursorInterface {
	public CursorNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getText() {
		return super.getCachedNullableString(1128191036);
	}

	@Override
	public int getLength() {
		return super.getIntValue(115581542);
	}

	@Override
	public String getDisplayName() {
		return TreeJNode.readDisplayName(this);
	}

	@Override
	public boolean hasLength() {
		return super.hasFieldValue(115581542);
	}
}
