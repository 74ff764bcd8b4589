/*
 * A marker-tagged GraphQlTree subclass; it adds nothing beyond the constructor.
 */
package app.messaging;

public final class PlainNodeU extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeU(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
