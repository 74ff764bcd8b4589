/*
 * A GraphQlNodeMarker node with no fields; the constructor forwards its arguments plus 0.
 */
package app.messaging;

public final class PlainNodeT extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeT(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
