/*
 * Declares no getters of its own; its constructor only calls the GraphQlTree constructor.
 */
package app.messaging;

public final class NestedModel027
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel027(int value, int[] values) {
        super(value, values);
    }
}
