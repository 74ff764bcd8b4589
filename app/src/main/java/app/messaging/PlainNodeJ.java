/*
 * A GraphQlNodeMarker node that adds nothing but its constructor.
 */
package app.messaging;

public final class PlainNodeJ extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeJ(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
