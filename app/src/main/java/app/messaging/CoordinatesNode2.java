/*
 * Holds two latitude and longitude pairs, A and B, as doubles. Each value is read by
 * getDoubleValue under its own key; the getters are independent and do no conversion.
 */
package app.messaging;

public final class CoordinatesNode2 extends GraphQlTree implements Coordinates4 {
    public CoordinatesNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public double getLatitudeA() {
        return getDoubleValue(-1139626471);
    }

    @Override
    public double getLongitudeA() {
        return getDoubleValue(1115668010);
    }

    @Override
    public double getLatitudeB() {
        return getDoubleValue(590779467);
    }

    @Override
    public double getLongitudeB() {
        return getDoubleValue(-1858293531);
    }
}
