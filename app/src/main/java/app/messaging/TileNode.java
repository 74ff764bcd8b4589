/*
 * Pairs two media nodes: a VideoNode4 read with getPrimaryTree and a ThumbNode5 read with
 * getSecondaryTree.
 */
package app.messaging;

public final class TileNode extends GraphQlTree implements MediaPair {

	public TileNode(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public IdMedia getFirstMedia() {
		return (IdMedia) getPrimaryTree(VideoNode4.class, 1850356035);
	}

	@Override
	public IdMedia2 getSecondMedia() {
		return (IdMedia2) getSecondaryTree(ThumbNode5.class, 1285459047);
	}
}
