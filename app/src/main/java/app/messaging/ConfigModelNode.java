/*
 * Tree model whose only getter reinterprets a cached child as NestedModel030; the cast holds only
 * if the class argument names that same type.
 */
package app.messaging;

public final class ConfigModelNode
extends GraphQlTree
implements GraphQlNodeMarker {
    public ConfigModelNode(int value, int[] values) {
        super(value, values);
    }

    public NestedModel030 getNestedModel() {
        return (NestedModel030)this.getCachedReinterpret(620220, NestedModel030.class, 9709857);
    }
}
