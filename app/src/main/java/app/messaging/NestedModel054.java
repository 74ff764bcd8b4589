/*
 * GraphQlTree subclass with no accessors; its constructor only hands its arguments to super.
 */
package app.messaging;

public final class NestedModel054
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel054(int value, int[] values) {
        super(value, values);
    }
}
