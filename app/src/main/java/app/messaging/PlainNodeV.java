/*
 * A GraphQlNodeMarker node with no accessors; it passes its arguments and 0 to super.
 */
package app.messaging;

public final class PlainNodeV extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeV(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
