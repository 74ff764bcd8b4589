/*
 * A marker node with no getters; it forwards both arguments plus 0.
 */
package app.messaging;

public final class PlainNodeC extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeC(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
