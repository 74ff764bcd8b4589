/*
 * One-link node that builds the child at its key as AuthorInfoImpl and returns it typed as
 * AuthorAccount.
 */
package app.messaging;

public final class AuthorInfo extends GraphQlTree implements AuthorInfoView {
    public AuthorInfo(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.AuthorInfoView
    public AuthorAccount getAuthorInfo() {
        return (AuthorAccount) getCachedNullableTree(-1600994843, AuthorInfoImpl.class, 1200180251);
    }
}
