/*
 * Empty GraphQlNodeMarker model whose constructor passes value and values straight through.
 */
package app.messaging;

public final class NestedModel056
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel056(int value, int[] values) {
        super(value, values);
    }
}
