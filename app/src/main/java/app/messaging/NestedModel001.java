/*
 * Marker tree model with no accessors; its constructor only forwards both arguments upward.
 */
package app.messaging;

public final class NestedModel001
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel001(int value, int[] values) {
        super(value, values);
    }
}
