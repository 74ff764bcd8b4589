/*
 * Region reads a single nullable country code string by key.
 */
package app.messaging;

public final class Region extends GraphQlTree implements RegionInfo {
    public Region(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getCountryCode() {
        return getCachedNullableString(632934653);
    }
}
