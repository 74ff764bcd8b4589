/*
 * Reinterprets the child under key 20177218, the key ThreadHolderNode also uses for its thread, as
 * ThreadDetailNode.
 */
package app.messaging;

public final class ThreadDetailHolderNode extends GraphQlTree implements ThreadDetailHolder2 {
    public ThreadDetailHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ThreadDetail getThreadDetail() {
        return (ThreadDetail) getCachedReinterpret(20177218, ThreadDetailNode.class, 863718923);
    }
}
