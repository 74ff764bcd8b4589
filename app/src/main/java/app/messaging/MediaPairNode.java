/*
 * Media pair that ContentNode7 exposes as audio: a media-set child built as AuthorNode5 and a
 * photo child built as IdNode24, each read under its own key.
 */
package app.messaging;

public final class MediaPairNode extends TreeJNode implements MediaPairInterface {
	public MediaPairNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public AuthorInterface getMediaSet() {
		return (AuthorInterface)super.getCachedNullableTree(384096265, AuthorNode5.class, 1080555161);
	}

	@Override
	public IdInterface getPhoto() {
		return (IdInterface)super.getCachedNullableTree(1591703009, IdNode24.class, -1892400928);
	}
}
