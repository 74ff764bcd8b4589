/*
 * Two-part node: the header is a CaptionNode11 child and the footer an ImagePairNode child, both
 * read through getCachedNullableTree under their own keys. ContentNode7 exposes this node as its
 * video.
 */
package app.messaging;

public final class HeaderFooterNode extends TreeJNode implements HeaderFooterInterface {
	public HeaderFooterNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public CaptionInterface getHeader() {
		return (CaptionInterface)super.getCachedNullableTree(-18840123, CaptionNode11.class, 1086579497);
	}

	@Override
	public ImagePairInterface getFooter() {
		return (ImagePairInterface)super.getCachedNullableTree(2397719, ImagePairNode.class, -100331617);
	}
}
