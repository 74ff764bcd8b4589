/*
 * Leaf node exposing a single URI string, read through the inherited keyless URI getter.
 */
package app.messaging;

public final class UriLinkNodeA extends TreeWithGraphQL implements UriRef {
    public UriLinkNodeA(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.UriRef
    public final String getUri() {
        return getCachedUri();
    }
}
