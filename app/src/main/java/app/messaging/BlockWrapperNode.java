/*
 * Reads its root tree as BlockNode2, the top of the chain that runs through BlockListNode2 to its
 * three item lists.
 */
package app.messaging;

public final class BlockWrapperNode extends TreeJNI implements ThreadListHolder {
    public BlockWrapperNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ThreadSummaryHolder4 getThreadList() {
        return (ThreadSummaryHolder4) getRootTree(BlockNode2.class, 48049496);
    }
}
