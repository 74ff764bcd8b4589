/*
 * GraphQL tree model whose nested accessor returns a cached, possibly null GraphQlTreeModel05. The
 * lookup uses its own field key, distinct from its siblings.
 */
package app.messaging;

public final class GraphQlTreeModel23 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel23(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    public GraphQlTreeModel05 getNestedModel() {
        return (GraphQlTreeModel05)this.getCachedNullableTree(1459818658, GraphQlTreeModel05.class, 1467964609);
    }
}
