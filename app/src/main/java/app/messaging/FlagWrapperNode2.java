/*
 * Reads its root tree as FlagNode19, the top of the chain that ends at FlagValueNode's isMuted
 * flag.
 */
package app.messaging;

public final class FlagWrapperNode2 extends TreeJNI implements ThreadStateHolder3 {
    public FlagWrapperNode2(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ThreadFlagsWrapper getThreadState() {
        return (ThreadFlagsWrapper) getRootTree(FlagNode19.class, 1391516757);
    }
}
