/*
 * A marker node with no accessors; it passes its arguments and 0 to super.
 */
package app.messaging;

public final class PlainNodeI extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeI(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
