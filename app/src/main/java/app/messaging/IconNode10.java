/*
 * Leaf node exposing only an icon URL string read with getCachedNullableString.
 */
package app.messaging;

public final class IconNode10 extends GraphQlTree implements SourceRefAP {

	public IconNode10(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getIconUrl() {
		return getCachedNullableString(1930607596);
	}
}
