/*
 * Image holder for StickerNode2 with one RegionNode3 child, read through getCachedNullableTree.
 */
package app.messaging;

public final class MediaHolderNode4 extends TreeJNode implements MediaHolderInterface {
	public MediaHolderNode4(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public RegionInterface getMedia() {
		return (RegionInterface)super.getCachedNullableTree(-1148705873, RegionNode3.class, 68387035);
	}
}
