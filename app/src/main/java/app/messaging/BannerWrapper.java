/*
 * Holds one BannerNode child read with getCachedNullableTree and exposed through ListPair3.
 */
package app.messaging;

public final class BannerWrapper extends GraphQlTree implements ToggleDataModel {

	public BannerWrapper(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ListPair3 getBanner() {
		return (ListPair3) getCachedNullableTree(-2134594768, BannerNode.class, -756499641);
	}
}
