/*
 * Works like CachedEdgeNode but with its own key pair: it reads a GraphQLOperationModel through
 * getCachedReinterpret, which needs modelRuntime to be a GraphQlTree.
 */
package app.messaging;

public final class CachedEdgeRefNode extends BaseModel2 implements CachedEdgeRefType {
    public CachedEdgeRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public GraphQLOperationModel getEdgeNode() {
        return (GraphQLOperationModel) ((GraphQlTree) modelRuntime).getCachedReinterpret(-499902089, GraphQLOperationModel.class, -1121199273);
    }
}
