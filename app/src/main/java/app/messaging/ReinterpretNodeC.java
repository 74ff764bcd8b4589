/*
 * Reinterprets one field as a FlagValueNode and returns it as ThreadFlags5; FlagNode19 holds this
 * node.
 */
package app.messaging;

public final class ReinterpretNodeC extends TreeJNI implements ThreadFlagsHolder {
    public ReinterpretNodeC(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ThreadFlags5 getThreadFlags() {
        return (ThreadFlags5) getCachedReinterpret(-582780820, FlagValueNode.class, 852676480);
    }
}
