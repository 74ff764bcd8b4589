/*
 * Holds a URI holder read as a UriHolder22 with getDirectTree rather than with a cached reader.
 */
package app.messaging;

public final class UriContainer extends BaseModelWithTree implements UriContainerType {
    @Override
    public final UriHolderService getUriHolder() {
        return (UriHolderService) getDirectTree(UriHolder22.class, -1355008734);
    }

    public UriContainer(int i, int[] iArr) {
        super(i, iArr);
    }
}
