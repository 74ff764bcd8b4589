/*
 * A GraphQlNodeMarker node with only a pass-through constructor and no accessors.
 */
package app.messaging;

public final class PlainNodeE extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeE(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
