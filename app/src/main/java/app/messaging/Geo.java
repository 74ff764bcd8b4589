/*
 * Geo wrapper whose location is read as a Location5 subtree through the cached nullable tree
 * lookup.
 */
package app.messaging;

public final class Geo extends GraphQlTree implements Geo2 {
    public Geo(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final LocationInfo getLocation() {
        return (LocationInfo) getCachedNullableTree(-255048138, Location5.class, 478016784);
    }
}
