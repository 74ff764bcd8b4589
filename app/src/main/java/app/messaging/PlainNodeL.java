/*
 * A marker-tagged node with no getters, only a pass-through constructor.
 */
package app.messaging;

public final class PlainNodeL extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeL(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
