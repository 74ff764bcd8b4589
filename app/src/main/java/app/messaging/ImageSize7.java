/*
 * Size record: height and width come from the static readers RectFactory.readHeight and
 * ResultWrapper.readWidth, and the URI from the inherited getUriString.
 */
package app.messaging;

public final class ImageSize7 extends GraphQlTree implements Dimensions5 {

	public ImageSize7(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public int getHeight() {
		return RectFactory.readHeight(this);
	}

	@Override
	public String getUri() {
		return getUriString();
	}

	@Override
	public int getWidth() {
		return ResultWrapper.readWidth(this);
	}
}
