/*
 * Outermost thread wrapper: one nullable child built as ThreadHolderNode and returned as
 * ThreadHolder.
 */
package app.messaging;

public final class ThreadContainerNode extends GraphQlTree implements ThreadContainer2 {
    public ThreadContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ThreadHolder3 getThreadHolder() {
        return (ThreadHolder3) getCachedNullableTree(308773152, ThreadHolderNode.class, -59921941);
    }
}
