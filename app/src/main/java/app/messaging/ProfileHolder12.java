/*
 * Holds one nullable ProfileImageList field; the chain getUriRefF, getUriRefE, getUriRefD,
 * getUriRefC, getUri ends at Avatar2.
 */
package app.messaging;

public final class ProfileHolder12 extends GraphQlTree implements UriHolderH {
    public ProfileHolder12(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriHolderG getUriRefF() {
        return (UriHolderG) getCachedNullableTree(92645877, ProfileImageList.class, -1378727517);
    }
}
