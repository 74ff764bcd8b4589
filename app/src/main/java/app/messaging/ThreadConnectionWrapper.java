/*
 * Top of the thread chain: getVoteHolder reads a child built as ThreadEdgeWrapper, three calls
 * above ThreadNode2.
 */
package app.messaging;

public final class ThreadConnectionWrapper extends GraphQLTreeNode implements VoteOwner {
    public ThreadConnectionWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public VoteHolder getVoteHolder() {
        return (VoteHolder) getCachedNullableTree(1026442562, ThreadEdgeWrapper.class, -1733927667);
    }
}
