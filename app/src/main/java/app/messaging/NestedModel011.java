/*
 * Declares no getters of its own; its constructor only calls the GraphQlTree constructor.
 */
package app.messaging;

public final class NestedModel011
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel011(int value, int[] values) {
        super(value, values);
    }
}
