/*
 * Marker tree model with no accessors; its constructor only forwards both arguments upward.
 */
package app.messaging;

public final class NestedModel109
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel109(int value, int[] values) {
        super(value, values);
    }
}
