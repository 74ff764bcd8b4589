/*
 * Declares no getters of its own; its constructor only calls the GraphQlTree constructor.
 */
package app.messaging;

public final class NestedModel095
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel095(int value, int[] values) {
        super(value, values);
    }
}
