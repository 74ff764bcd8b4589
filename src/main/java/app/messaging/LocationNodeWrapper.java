/*
 * Holds a location child built as DetailList4 under one key and cast to the LocationFields
 * interface.
 */
package app.messaging;

public final class LocationNodeWrapper extends TreeWithGraphQL implements LocationHolder4 {
    public LocationNodeWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.LocationHolder
    public final LocationFields getLocation() {
        return (LocationFields) getCachedNullableTree(959181793, DetailList4.class, 1001276373);
    }
}
