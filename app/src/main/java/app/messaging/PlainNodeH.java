/*
 * A GraphQlTree subclass with only a constructor, marked GraphQlNodeMarker.
 */
package app.messaging;

public final class PlainNodeH extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeH(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
