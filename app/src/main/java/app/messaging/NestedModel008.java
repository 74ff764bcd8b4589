/*
 * Empty GraphQlNodeMarker model whose constructor passes value and values straight through.
 */
package app.messaging;

public final class NestedModel008
extends GraphQlTree
implements GraphQlNodeMarker {
    public NestedModel008(int value, int[] values) {
        super(value, values);
    }
}
