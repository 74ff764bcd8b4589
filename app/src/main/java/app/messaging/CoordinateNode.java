/*
 * Two doubles read by getDoubleValue with the small literals 120 and 121, unlike the large ints
 * other nodes pass; it is ReelNode's bounds.
 */
package app.messaging;

public final class CoordinateNode extends GraphQlTree implements CoordinateSourceA {
    public CoordinateNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public double getLatitude() {
        return super.getDoubleValue(120);
    }

    @Override
    public double getLongitude() {
        return super.getDoubleValue(121);
    }
}
