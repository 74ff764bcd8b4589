/*
 * Declares no getters of its own; its constructor only calls the GraphQlTree constructor.
 */
package app.messaging;

public final class NestedModel035
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel035(int value, int[] values) {
        super(value, values);
    }
}
