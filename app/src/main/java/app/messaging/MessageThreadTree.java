/*
 * Tree-backed node whose getChild reads a cached child subtree, possibly null, as a
 * ThreadTreeChildNode.
 */
package app.messaging;

public final class MessageThreadTree extends TreeJNI implements ThreadTreeParent {
    @Override // X.ThreadTreeParent
    public ThreadTreeChild getChild() {
        return (ThreadTreeChild) getCachedNullableTree(-816631278, ThreadTreeChildNode.class, -410903956);
    }

    public MessageThreadTree(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
