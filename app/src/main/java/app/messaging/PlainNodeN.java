/*
 * A marker node whose constructor forwards both arguments plus 0.
 */
package app.messaging;

public final class PlainNodeN extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeN(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
