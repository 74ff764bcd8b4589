/*
 * getVote returns a child built as ThreadNode2, which gives the thread ID and the resolved flag
 * wrapper.
 */
package app.messaging;

public final class ThreadEdgeNode extends GraphQLTreeNode implements VoteProvider {
    public ThreadEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ThreadNodeProvider getVote() {
        return (ThreadNodeProvider) getCachedNullableTree(1028554796, ThreadNode2.class, -712797483);
    }
}
