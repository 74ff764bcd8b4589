/*
 * Location node with city and country strings, each read through getCachedNullableString under its
 * own field key.
 */
package app.messaging;

public final class Location5 extends GraphQlTree implements LocationInfo {
    public Location5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getCity() {
        return getCachedNullableString(635999837);
    }

    @Override
    public final String getCountry() {
        return getCachedNullableString(1536908355);
    }
}
