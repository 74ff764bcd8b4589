/*
 * Marker tree model with no accessors; its constructor only forwards both arguments upward.
 */
package app.messaging;

public final class NestedModel049
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel049(int value, int[] values) {
        super(value, values);
    }
}
