/*
 * Holds one AuthorNode2 child read with getCachedNullableTree and returned as AuthorNodeApi;
 * MediaGroup3 lists these wrappers.
 */
package app.messaging;

public final class AuthorWrapper extends GraphQlTree implements AuthorWrapperApi {

	public AuthorWrapper(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public AuthorNodeApi getAuthor() {
		return (AuthorNodeApi) getCachedNullableTree(-1473853826, AuthorNode2.class, 2100538586);
	}
}
