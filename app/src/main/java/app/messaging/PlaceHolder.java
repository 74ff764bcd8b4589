/*
 * Holds one nullable Place2 field, exposed as RefIdView; Address4.getLines lists these holders.
 */
package app.messaging;

public final class PlaceHolder extends GraphQlTree implements RefIdHolderView {
    public PlaceHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RefIdView getPlace() {
        return (RefIdView) getCachedNullableTree(-1198593471, Place2.class, 414458201);
    }
}
