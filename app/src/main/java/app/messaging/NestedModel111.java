/*
 * Declares no getters of its own; its constructor only calls the GraphQlTree constructor.
 */
package app.messaging;

public final class NestedModel111
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel111(int value, int[] values) {
        super(value, values);
    }
}
