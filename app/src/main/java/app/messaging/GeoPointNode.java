/*
 * Reinterprets its child as PageNode4 with a call identical to those in GeoNodeWrapper and
 * TimeNode4, but typed through GeoPointFields.
 */
package app.messaging;

public final class GeoPointNode extends TreeWithGraphQL implements GeoPointFields {
    public GeoPointNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.GeoPointFields
    public final PageLike getGeoPoint() {
        return (PageLike) getCachedReinterpret(-1785527764, PageNode4.class, -413899191);
    }
}
