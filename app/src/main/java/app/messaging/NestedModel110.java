/*
 * GraphQlTree subclass with no accessors; its constructor only hands its arguments to super.
 */
package app.messaging;

public final class NestedModel110
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel110(int value, int[] values) {
        super(value, values);
    }
}
