/*
 * Its active flag comes from MessagingUtils.readFlag applied to this node, not from a TreeJNI
 * accessor.
 */
package app.messaging;

public final class ConditionFields extends TreeJNI implements ConditionModel {
    @Override
    public boolean isActive() {
        return MessagingUtils.readFlag(this);
    }

    public ConditionFields(int i, int[] is) {
        super(i, is);
    }
}
