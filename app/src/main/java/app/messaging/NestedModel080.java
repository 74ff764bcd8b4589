/*
 * Empty GraphQlNodeMarker model whose constructor passes value and values straight through.
 */
package app.messaging;

public final class NestedModel080
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel080(int value, int[] values) {
        super(value, values);
    }
}
