/*
 * Reinterprets one cached field as a GraphQLOperationModel through
 * GraphQlTree.getCachedReinterpret. modelRuntime must be a GraphQlTree, or the cast throws
 * ClassCastException.
 */
package app.messaging;

public final class CachedEdgeNode extends BaseModel2 implements CachedEdgeType {
    public CachedEdgeNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public GraphQLOperationModel getEdge() {
        return (GraphQLOperationModel) ((GraphQlTree) modelRuntime).getCachedReinterpret(-1767336524, GraphQLOperationModel.class, -1281319856);
    }
}
