/*
 * Marker tree model with no accessors; its constructor only forwards both arguments upward.
 */
package app.messaging;

public final class NestedModel061
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel061(int value, int[] values) {
        super(value, values);
    }
}
