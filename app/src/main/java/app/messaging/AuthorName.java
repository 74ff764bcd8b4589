/*
 * Leaf node in the author chain; its accessor returns the inherited name string.
 */
package app.messaging;

public final class AuthorName extends GraphQlTree implements AuthorNameApi {

	public AuthorName(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getName() {
		return getNameString();
	}
}
