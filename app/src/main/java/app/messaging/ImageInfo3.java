/*
 * Image metadata with an alias string, an id, a height and a width; height and width use the same
 * RectFactory and ResultWrapper readers as ImageSize7, VideoSize2 and ThumbSize.
 */
package app.messaging;

public final class ImageInfo3 extends GraphQlTree implements Dimensions42 {

	public ImageInfo3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getAlias2() {
		return getCachedNullableString(1128191036);
	}

	@Override
	public int getHeight() {
		return RectFactory.readHeight(this);
	}

	@Override
	public String getId() {
		return getIdString();
	}

	@Override
	public int getWidth() {
		return ResultWrapper.readWidth(this);
	}
}
