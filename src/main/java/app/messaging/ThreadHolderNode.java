/*
 * Joins a thread to its reel collection. The thread child is reinterpreted as ThreadNode7, and the
 * collection child is built as ReelCollectionHolderNode under a separate key.
 */
package app.messaging;

public final class ThreadHolderNode extends GraphQlTree implements ThreadHolder3 {
    public ThreadHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ThreadDetail getThread() {
        return (ThreadDetail) getCachedReinterpret(20177218, ThreadNode7.class, 1148695444);
    }

    @Override
    public ReelCollectionHolder getThreadCollection() {
        return (ReelCollectionHolder) getCachedNullableTree(-227809387, ReelCollectionHolderNode.class, 343594153);
    }
}
