/*
 * Outer author wrapper: getAuthorHolder builds an AuthorInfo under its key, which in turn leads to
 * the AuthorAccount node.
 */
package app.messaging;

public final class AuthorHolder extends GraphQlTree implements AuthorHolderView {
    public AuthorHolder(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.AuthorHolderView
    public AuthorInfoView getAuthorHolder() {
        return (AuthorInfoView) getCachedNullableTree(-1337875103, AuthorInfo.class, -980744984);
    }
}
