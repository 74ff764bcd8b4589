/*
 * Leaf node that gives one URI string through the inherited keyless URI getter, for NamedUriNode3.
 */
package app.messaging;

public final class UriLinkNodeC extends TreeWithGraphQL implements UriLinkFields {
    public UriLinkNodeC(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.UriLinkFields
    public final String getUri() {
        return getCachedUri();
    }
}
