/*
 * Declares no getters of its own; its constructor only calls the GraphQlTree constructor.
 */
package app.messaging;

public final class NestedModel003
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel003(int value, int[] values) {
        super(value, values);
    }
}
