/*
 * Empty GraphQlNodeMarker model whose constructor passes value and values straight through.
 */
package app.messaging;

public final class NestedModel028
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel028(int value, int[] values) {
        super(value, values);
    }
}
