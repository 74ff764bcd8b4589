/*
 * Exposes a badge state as ModeEnum2, using the same getCachedStatusEnum call and default value as
 * StatusHolder10.
 */
package app.messaging;

public final class BadgeStatus extends GraphQLTreeNode implements BadgeStatusModel {
    public BadgeStatus(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ModeEnum2 getBadgeState() {
        return (ModeEnum2) getCachedStatusEnum(ModeEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
