/*
 * Minimal node whose only accessor returns the inherited id string.
 */
package app.messaging;

public final class ImageAsset extends GraphQlTree implements SourceRefQ {

	public ImageAsset(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
