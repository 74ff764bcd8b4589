/*
 * Large image holder, paired with SmallImageNode by ImagePairNode; it returns the inherited URI
 * string.
 */
package app.messaging;

public final class LargeImageNode extends TreeJNode implements LargeImageInterface {
	public LargeImageNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getUri() {
		return super.readUri();
	}
}
