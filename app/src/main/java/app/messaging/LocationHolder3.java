/*
 * LocationHolder3 wraps a nullable Location2, so an address is reached through two levels of
 * nodes.
 */
package app.messaging;

public final class LocationHolder3 extends GraphQlTree implements LocationHolderInfo {
    public LocationHolder3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LocationInfo getAddressHolder() {
        return (LocationInfo) getCachedNullableTree(-814828887, Location2.class, 403283676);
    }
}
