/*
 * GraphQL tree model whose single accessor returns a cached, possibly null GraphQlTreeModel03
 * child, looked up by field and type keys.
 */
package app.messaging;

public final class GraphQlTreeModel22 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel22(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    public GraphQlTreeModel03 getNestedModel() {
        return (GraphQlTreeModel03)this.getCachedNullableTree(1138106509, GraphQlTreeModel03.class, -324817252);
    }
}
