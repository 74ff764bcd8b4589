/*
 * Thumbnail size record; height and width go through RectFactory.readHeight and
 * ResultWrapper.readWidth, and the URI through getUriString.
 */
package app.messaging;

public final class ThumbSize extends GraphQlTree implements Dimensions32 {

	public ThumbSize(int i, int[] iArr) {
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
