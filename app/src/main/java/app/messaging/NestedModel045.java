/*
 * Marker tree model with no accessors; its constructor only forwards both arguments upward.
 */
package app.messaging;

public final class NestedModel045
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel045(int value, int[] values) {
        super(value, values);
    }
}
