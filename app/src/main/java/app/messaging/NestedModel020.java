/*
 * Empty GraphQlNodeMarker model whose constructor passes value and values straight through.
 */
package app.messaging;

public final class NestedModel020
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel020(int value, int[] values) {
        super(value, values);
    }
}
