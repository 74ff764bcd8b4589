/*
 * Wraps one ThreadDetailHolderNode child, built on request and cast to ThreadDetailHolder2. Its key
 * differs from ThreadContainerNode's.
 */
package app.messaging;

public final class ThreadDetailContainerNode extends GraphQlTree implements ThreadDetailContainer {
    public ThreadDetailContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ThreadDetailHolder2 getThreadDetailHolder() {
        return (ThreadDetailHolder2) getCachedNullableTree(112202875, ThreadDetailHolderNode.class, 607481254);
    }
}
