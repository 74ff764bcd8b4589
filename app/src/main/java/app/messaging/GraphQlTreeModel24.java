/*
 * GraphQL tree model exposing a cached, possibly null GraphQlTreeModel06 child. The child is
 * fetched from the base node by field key and type key.
 */
package app.messaging;

public final class GraphQlTreeModel24 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel24(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    public GraphQlTreeModel06 getNestedModel() {
        return (GraphQlTreeModel06)this.getCachedNullableTree(825086043, GraphQlTreeModel06.class, -320733658);
    }
}
