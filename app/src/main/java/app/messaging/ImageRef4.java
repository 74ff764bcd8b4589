/*
 * Leaf node exposing only a URL string read with getCachedNullableString under one fixed key.
 */
package app.messaging;

public final class ImageRef4 extends GraphQlTree implements HandleModel {

	public ImageRef4(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getUrl() {
		return getCachedNullableString(1565793390);
	}
}
