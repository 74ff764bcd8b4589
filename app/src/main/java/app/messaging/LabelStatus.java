/*
 * Exposes a label state as ModeEnum2, again passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
 * default to getCachedStatusEnum.
 */
package app.messaging;

public final class LabelStatus extends GraphQLTreeNode implements LabelStatusModel {
    public LabelStatus(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ModeEnum2 getLabelState() {
        return (ModeEnum2) getCachedStatusEnum(ModeEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
