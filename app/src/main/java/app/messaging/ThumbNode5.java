/*
 * Thumbnail node with an id and a ThumbSize child, obtained via getChildTree and exposed as
 * Dimensions32.
 */
package app.messaging;

public final class ThumbNode5 extends GraphQlTree implements IdMedia2 {

	public ThumbNode5(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public Dimensions32 getMediaInfo2() {
		return (Dimensions32) getChildTree(ThumbSize.class, -1038979361);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
