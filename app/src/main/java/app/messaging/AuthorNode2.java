/*
 * Middle author link: getName returns an AuthorName child, not a string, obtained through
 * getChildTree.
 */
package app.messaging;

public final class AuthorNode2 extends GraphQlTree implements AuthorNodeApi {

	public AuthorNode2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public AuthorNameApi getName() {
		return (AuthorNameApi) getChildTree(AuthorName.class, 1918634811);
	}
}
