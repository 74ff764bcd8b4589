/*
 * Empty GraphQlNodeMarker model whose constructor passes value and values straight through.
 */
package app.messaging;

public final class NestedModel076
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel076(int value, int[] values) {
        super(value, values);
    }
}
