/*
 * Video node with an id and a VideoSize2 child, obtained via getChildTree and exposed as
 * Dimensions22.
 */
package app.messaging;

public final class VideoNode4 extends GraphQlTree implements IdMedia {

	public VideoNode4(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public Dimensions22 getMediaInfo() {
		return (Dimensions22) getChildTree(VideoSize2.class, -1131160138);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
