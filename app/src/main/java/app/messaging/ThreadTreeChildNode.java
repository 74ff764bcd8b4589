/*
 * The tree that a message thread's child node is read as (MessageThreadTree.getChild); no file
 * reads a field of it.
 */
package app.messaging;

public final class ThreadTreeChildNode extends TreeJNI implements ThreadTreeChild {
    public ThreadTreeChildNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
