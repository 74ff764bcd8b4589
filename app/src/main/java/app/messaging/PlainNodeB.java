/*
 * A field-less GraphQlNodeMarker node; it adds only a constructor to GraphQlTree.
 */
package app.messaging;

public final class PlainNodeB extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
