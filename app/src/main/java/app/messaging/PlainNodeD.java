/*
 * A GraphQlTree subclass implementing GraphQlNodeMarker, with nothing else added.
 */
package app.messaging;

public final class PlainNodeD extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeD(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
