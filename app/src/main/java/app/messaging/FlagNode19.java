/*
 * Holds one optional ReinterpretNodeC as the ThreadFlagsHolder; FlagWrapperNode2 reads this node
 * as its root tree.
 */
package app.messaging;

public final class FlagNode19 extends TreeJNI implements ThreadFlagsWrapper {
    public FlagNode19(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ThreadFlagsHolder getThreadFlagsWrapper() {
        return (ThreadFlagsHolder) getCachedNullableTree(-1062319133, ReinterpretNodeC.class, 2075320182);
    }
}
