/*
 * Collection entry of FeedItemNode4 with three alternatives: sticker, image and gif. Each is
 * fetched by getCachedNullableConcreteReinterpret with two keys, a target class and a last key.
 * The targets are ThumbWrapperNode, MediaHolderNode4 and EmptyNode7.
 */
package app.messaging;

public final class StickerNode2 extends TreeJNode implements StickerInterface {
	public StickerNode2(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public GifType getSticker() {
		return (GifType)super.getCachedNullableConcreteReinterpret(671283115, 1502358707, ThumbWrapperNode.class, 1585417242);
	}

	@Override
	public MediaHolderInterface getImage() {
		return (MediaHolderInterface)super.getCachedNullableConcreteReinterpret(-925517300, -1516007277, MediaHolderNode4.class, -1957648700);
	}

	@Override
	public EmptyInterface getGif() {
		return (EmptyInterface)super.getCachedNullableConcreteReinterpret(-1135364243, 2034282950, EmptyNode7.class, 1304008524);
	}
}
