/*
 * Location2 reads one nullable address string by key through getCachedNullableString.
 */
package app.messaging;

public final class Location2 extends GraphQlTree implements LocationInfo {
    public Location2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getAddress() {
        return getCachedNullableString(-810642616);
    }
}
