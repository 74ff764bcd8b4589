/*
 * Mirrors CoordinateNode exactly, passing the same 120 and 121 to getDoubleValue; it is built as
 * ReelNodeB's bounds under its own trailing int.
 */
package app.messaging;

public final class CoordinateNodeB extends GraphQlTree implements CoordinateSourceB {
    public CoordinateNodeB(int i, int[] iArr) {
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
