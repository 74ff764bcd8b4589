/*
 * A GraphQlTree subclass marked GraphQlNodeMarker, with no accessors of its own.
 */
package app.messaging;

public final class PlainNodeS extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeS(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
