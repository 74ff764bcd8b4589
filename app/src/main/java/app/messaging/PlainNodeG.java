/*
 * A field-less node tagged GraphQlNodeMarker; the constructor forwards to super.
 */
package app.messaging;

public final class PlainNodeG extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeG(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
