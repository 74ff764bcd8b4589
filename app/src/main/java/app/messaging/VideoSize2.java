/*
 * Video size record with the same height, width and URI readers as ImageSize7 and ThumbSize.
 */
package app.messaging;

public final class VideoSize2 extends GraphQlTree implements Dimensions22 {

	public VideoSize2(int i, int[] iArr) {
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
