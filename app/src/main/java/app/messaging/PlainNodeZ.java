/*
 * A marker-tagged node; the constructor passes its arguments and 0 through.
 */
package app.messaging;

public final class PlainNodeZ extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeZ(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
