/*
 * Wraps an optional ScoreWrapperNode child, the outer step of the chain down to ScoreNode11.
 */
package app.messaging;

public final class ScoresWrapperNode extends GraphQLTreeNode implements ScoresWrapperNodeInterface {
    public ScoresWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ScoreWrapperNodeInterface getScoreWrapper() {
        return (ScoreWrapperNodeInterface) super.getCachedNullableTree(-1001679007, ScoreWrapperNode.class, -2142093439);
    }
}
