/*
 * GraphQlTree subclass with no accessors; its constructor only hands its arguments to super.
 */
package app.messaging;

public final class NestedModel082
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel082(int value, int[] values) {
        super(value, values);
    }
}
