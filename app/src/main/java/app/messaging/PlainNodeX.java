/*
 * A marker node with only a constructor, forwarding both arguments plus 0.
 */
package app.messaging;

public final class PlainNodeX extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeX(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
