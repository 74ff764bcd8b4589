/*
 * Dimensioned URI: it reads the URI itself but delegates height to RectFactory.readHeight and
 * width to ResultWrapper.readWidth, as MapNode does.
 */
package app.messaging;

public final class SizedUriNode2 extends TreeJNode implements DimensionedUriSource {
	public SizedUriNode2(int type, int[] fields) {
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
