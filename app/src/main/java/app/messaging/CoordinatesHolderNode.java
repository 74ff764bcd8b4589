/*
 * Single-child holder that returns a CoordinatesNode2 built from one key and cast to Coordinates.
 */
package app.messaging;

public final class CoordinatesHolderNode extends GraphQlTree implements CoordinatesHolder {
    public CoordinatesHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public Coordinates getCoordinatesValue() {
        return (Coordinates) getCachedNullableTree(1037084134, CoordinatesNode2.class, 1293558065);
    }
}
