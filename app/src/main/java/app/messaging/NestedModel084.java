/*
 * Empty GraphQlNodeMarker model whose constructor passes value and values straight through.
 */
package app.messaging;

public final class NestedModel084
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel084(int value, int[] values) {
        super(value, values);
    }
}
