/*
 * A location with a city string and int latitude and longitude. Each coordinate has a has method
 * on the same key, since the primitive int getters cannot report a missing value.
 */
package app.messaging;

public final class Location4 extends GraphQlTree implements CounterView {
    public Location4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getLatitude() {
        return getIntValue(-704742910);
    }

    @Override
    public String getCity() {
        return getCachedNullableString(26804852);
    }

    @Override
    public int getLongitude() {
        return getIntValue(-8766069);
    }

    @Override
    public boolean hasLatitude() {
        return hasFieldValue(-704742910);
    }

    @Override
    public boolean hasLongitude() {
        return hasFieldValue(-8766069);
    }
}
