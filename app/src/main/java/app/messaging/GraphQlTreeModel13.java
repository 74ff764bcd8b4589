/*
 * GraphQL tree model with no accessors. Its constructor only passes its ids up.
 */
package app.messaging;

public final class GraphQlTreeModel13 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel13(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
