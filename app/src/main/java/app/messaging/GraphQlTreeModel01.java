/*
 * GraphQL tree model with no accessors. It only forwards the type id and field ids.
 */
package app.messaging;

public final class GraphQlTreeModel01 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel01(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
