/*
 * Leaf node exposing one URI through the inherited keyless URI getter.
 */
package app.messaging;

public final class LinkNode49 extends TreeWithGraphQL implements LinkFields2 {
    public LinkNode49(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.LinkFields
    public final String getUri() {
        return getCachedUri();
    }
}
