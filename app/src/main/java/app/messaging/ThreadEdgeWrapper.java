/*
 * Holds a child built as ThreadEdgeNode, one more level on the path from ThreadConnectionWrapper
 * down to ThreadNode2.
 */
package app.messaging;

public final class ThreadEdgeWrapper extends GraphQLTreeNode implements VoteHolder {
    public ThreadEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public VoteProvider getVoteProvider() {
        return (VoteProvider) getCachedNullableTree(323795845, ThreadEdgeNode.class, 316221590);
    }
}
