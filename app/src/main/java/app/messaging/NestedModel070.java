/*
 * GraphQlTree subclass with no accessors; its constructor only hands its arguments to super.
 */
package app.messaging;

public final class NestedModel070
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel070(int value, int[] values) {
        super(value, values);
    }
}
