/*
 * Wraps one ImageBlock2 child read with getCachedNullableTree and exposed as Holder4; a null child
 * passes through the cast.
 */
package app.messaging;

public final class ImageBlockWrapper extends GraphQlTree implements ImageBlockWrapperApi {

	public ImageBlockWrapper(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public Holder4 getBlock() {
		return (Holder4) getCachedNullableTree(103772132, ImageBlock2.class, -534620503);
	}
}
