/*
 * A marker-tagged GraphQlTree subclass with no fields of its own.
 */
package app.messaging;

public final class PlainNodeF extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeF(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
