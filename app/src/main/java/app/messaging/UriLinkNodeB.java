/*
 * Same shape as UriLinkNodeA, but under UriAlias, so ListingDetailNode can type its second stage
 * separately.
 */
package app.messaging;

public final class UriLinkNodeB extends TreeWithGraphQL implements UriAlias {
    public UriLinkNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.UriAlias
    public final String getUri() {
        return getCachedUri();
    }
}
