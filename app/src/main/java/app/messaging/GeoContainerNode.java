/*
 * Outer geo layer, building its single child as a GeoNodeWrapper under one key and returning it as
 * GeoHolder.
 */
package app.messaging;

public final class GeoContainerNode extends TreeWithGraphQL implements GeoContainer {
    public GeoContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.GeoContainer
    public final GeoHolder getGeoNode() {
        return (GeoHolder) getCachedNullableTree(2102186842, GeoNodeWrapper.class, 1415669203);
    }
}
