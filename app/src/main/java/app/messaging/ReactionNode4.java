/*
 * Exposes a date as a GraphQLOperationModel read through getCachedReinterpret, with the same
 * arguments ReactionEdgeNode uses for its time.
 */
package app.messaging;

public final class ReactionNode4 extends GraphQLTreeNode implements DateProvider {
    public ReactionNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GraphQLOperationModel getDate() {
        return (GraphQLOperationModel) getCachedReinterpret(1673182742, GraphQLOperationModel.class, 1207439779);
    }
}
