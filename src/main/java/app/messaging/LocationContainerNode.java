/*
 * Outer location layer, returning its nested child as a LocationNodeWrapper; the location fields
 * themselves sit one level further down.
 */
package app.messaging;

public final class LocationContainerNode extends TreeWithGraphQL implements LocationContainerHolder {
    public LocationContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.LocationContainerHolder
    public final LocationHolder getLocationContainer() {
        return (LocationHolder) getCachedNullableTree(-929172258, LocationNodeWrapper.class, 1407580785);
    }
}
