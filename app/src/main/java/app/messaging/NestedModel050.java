/*
 * GraphQlTree subclass with no accessors; its constructor only hands its arguments to super.
 */
package app.messaging;

public final class NestedModel050
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel050(int value, int[] values) {
        super(value, values);
    }
}
