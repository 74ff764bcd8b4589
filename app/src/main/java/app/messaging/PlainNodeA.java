/*
 * A GraphQlTree subclass with no accessors, tagged GraphQlNodeMarker.
 */
package app.messaging;

public final class PlainNodeA extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeA(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
