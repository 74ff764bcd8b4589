/*
 * A field-less GraphQlTree subclass implementing the marker interface.
 */
package app.messaging;

public final class PlainNodeK extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeK(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
