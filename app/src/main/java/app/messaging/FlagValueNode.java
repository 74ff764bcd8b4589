/*
 * Reads one boolean field; ReinterpretNodeC produces this node by reinterpreting a field as this
 * class.
 */
package app.messaging;

public final class FlagValueNode extends TreeJNI implements ThreadFlags5 {
    public FlagValueNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public boolean isMuted() {
        return getBooleanValue(1464876847);
    }
}
