/*
 * Holds one optional BlockListNode2 as a ThreadInfo3; BlockWrapperNode reads this node as its root
 * tree.
 */
package app.messaging;

public final class BlockNode2 extends TreeJNI implements ThreadSummaryHolder4 {
    public BlockNode2(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ThreadInfo3 getSummary() {
        return (ThreadInfo3) getCachedNullableTree(-571158137, BlockListNode2.class, -1795944464);
    }
}
