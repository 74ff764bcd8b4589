/*
 * Outermost step of the profile image chain, reaching ProfileHolder12 via getWrappedTree; five
 * more getters lead to Avatar2's URI.
 */
package app.messaging;

public final class ProfileWrapper5 extends GraphQlTree implements UriHolderI {
    public ProfileWrapper5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriHolderH getUriRefG() {
        return (UriHolderH) getWrappedTree(ProfileHolder12.class, -1901114163);
    }
}
