/*
 * Declares no getters of its own; its constructor only calls the GraphQlTree constructor.
 */
package app.messaging;

public final class NestedModel019
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel019(int value, int[] values) {
        super(value, values);
    }
}
