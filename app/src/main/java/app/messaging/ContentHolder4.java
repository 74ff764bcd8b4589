/*
 * Outer link of the content chain: one ContentWrapper4 child, read with getCachedNullableTree and
 * returned as ContentWrapperApi.
 */
package app.messaging;

public final class ContentHolder4 extends GraphQlTree implements ContentHolderApi {

	public ContentHolder4(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ContentWrapperApi getHolder() {
		return (ContentWrapperApi) getCachedNullableTree(-995837544, ContentWrapper4.class, -1661388522);
	}
}
