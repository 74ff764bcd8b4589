/*
 * Exposes a time as a GraphQLOperationModel; the read matches ReactionNode4.getDate argument for
 * argument, differing only in interface.
 */
package app.messaging;

public final class ReactionEdgeNode extends GraphQLTreeNode implements TimeProvider2 {
    public ReactionEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GraphQLOperationModel getTime() {
        return (GraphQLOperationModel) getCachedReinterpret(1673182742, GraphQLOperationModel.class, 1207439779);
    }
}
