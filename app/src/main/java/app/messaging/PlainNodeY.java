/*
 * A GraphQlNodeMarker subclass of GraphQlTree with no getters of its own.
 */
package app.messaging;

public final class PlainNodeY extends GraphQlTree implements GraphQlNodeMarker {
    public PlainNodeY(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
