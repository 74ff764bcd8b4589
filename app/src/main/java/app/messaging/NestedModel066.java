/*
 * GraphQlTree subclass with no accessors; its constructor only hands its arguments to super.
 */
package app.messaging;

public final class NestedModel066
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel066(int value, int[] values) {
        super(value, values);
    }
}
