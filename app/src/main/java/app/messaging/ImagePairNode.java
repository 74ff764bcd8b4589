/*
 * Pairs a small and a large image, each a child read with getCachedNullableTree into
 * SmallImageNode or LargeImageNode, and carries an id. The two children sit under distinct keys,
 * so each is fetched and returned on its own.
 */
package app.messaging;

public final class ImagePairNode extends TreeJNode implements ImagePairInterface {
	public ImagePairNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public SmallImageInterface getSmallImage() {
		return (SmallImageInterface)super.getCachedNullableTree(-5169141, SmallImageNode.class, -2020416279);
	}

	@Override
	public LargeImageInterface getLargeImage() {
		return (LargeImageInterface)super.getCachedNullableTree(739449807, LargeImageNode.class, -567777886);
	}

	@Override
	public String getId() {
		return super.readId();
	}
}
