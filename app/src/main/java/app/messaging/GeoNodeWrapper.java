/*
 * Holds one geo point, reinterpreted as PageNode4 with the same key and numbers that GeoPointNode
 * and TimeNode4 use.
 */
package app.messaging;

public final class GeoNodeWrapper extends TreeWithGraphQL implements GeoHolder {
    public GeoNodeWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.GeoHolder
    public final PageLike getGeoPoint() {
        return (PageLike) getCachedReinterpret(-1785527764, PageNode4.class, -413899191);
    }
}
