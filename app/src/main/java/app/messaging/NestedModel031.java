/*
 * Declares no getters of its own; its constructor only calls the GraphQlTree constructor.
 */
package app.messaging;

public final class NestedModel031
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel031(int value, int[] values) {
        super(value, values);
    }
}
