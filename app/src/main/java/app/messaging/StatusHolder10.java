/*
 * Exposes one ModeEnum2 status, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default argument
 * to getCachedStatusEnum.
 */
package app.messaging;

public final class StatusHolder10 extends GraphQLTreeNode implements StatusHolderModel3 {
    public StatusHolder10(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ModeEnum2 getStatus() {
        return (ModeEnum2) getCachedStatusEnum(ModeEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
