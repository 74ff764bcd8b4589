/*
 * Model with no accessors; ConfigModelNode.getNestedModel reinterprets a cached child as this
 * type.
 */
package app.messaging;

public final class NestedModel030
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel030(int value, int[] values) {
        super(value, values);
    }
}
