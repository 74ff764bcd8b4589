/*
 * GraphQL tree model exposing one nested GraphQlTreeModel02 child, which may be null. The child is
 * read through the base node's cache using field and type keys.
 */
package app.messaging;

public final class GraphQlTreeModel21 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel21(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    public GraphQlTreeModel02 getNestedModel() {
        return (GraphQlTreeModel02)this.getCachedNullableTree(1138106509, GraphQlTreeModel02.class, 1888881780);
    }
}
