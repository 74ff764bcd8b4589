/*
 * Exposes a start date as a GraphQLOperationModel through getCachedReinterpret, the leaf of the
 * audio chain under MediaNode14.
 */
package app.messaging;

public final class CommentNode extends GraphQLTreeNode implements StartDateProvider {
    public CommentNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GraphQLOperationModel getStartDate() {
        return (GraphQLOperationModel) getCachedReinterpret(-1306084225, GraphQLOperationModel.class, -1649811745);
    }
}
