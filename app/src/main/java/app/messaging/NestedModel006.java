/*
 * GraphQlTree subclass with no accessors; its constructor only hands its arguments to super.
 */
package app.messaging;

public final class NestedModel006
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel006(int value, int[] values) {
        super(value, values);
    }
}
