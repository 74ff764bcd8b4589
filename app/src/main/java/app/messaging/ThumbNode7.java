/*
 * Thumbnail holder for DetailNode22; returns the URI string inherited from TreeJNode.
 */
package app.messaging;

public final class ThumbNode7 extends TreeJNode implements ThumbInterface {
	public ThumbNode7(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getUri() {
		return super.readUri();
	}
}
