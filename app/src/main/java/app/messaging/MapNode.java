/*
 * Map image record: the URI comes from the inherited reader, the height from the static
 * RectFactory.readHeight and the width from the static ResultWrapper.readWidth.
 */
package app.messaging;

public final class MapNode extends TreeJNode implements MapInterface {
	public MapNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public int getHeight() {
		return RectFactory.readHeight(this);
	}

	@Override
	public String getUri() {
		return super.readUri();
	}

	@Override
	public int getWidth() {
		return ResultWrapper.readWidth(this);
	}
}
