/*
 * Holds one ImageRef4 child, fetched with getFieldTree and returned through the HandleModel
 * interface.
 */
package app.messaging;

public final class ImageRefWrapper extends GraphQlTree implements HandleHolderModel {

	public ImageRefWrapper(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public HandleModel getImage() {
		return (HandleModel) getFieldTree(ImageRef4.class, -955605863);
	}
}
