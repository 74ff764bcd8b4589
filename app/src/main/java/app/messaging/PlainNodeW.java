/*
 * A field-less GraphQlTree subclass implementing the GraphQlNodeMarker interface.
 */
package app.messaging;

public final class PlainNodeW extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeW(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
