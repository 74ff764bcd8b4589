/*
 * A GraphQlNodeMarker subclass of GraphQlTree with no accessors of its own.
 */
package app.messaging;

public final class PlainNodeM extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeM(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
