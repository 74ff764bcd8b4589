/*
 * Wraps a nullable badge-state child, built as BadgeStatus under its own field key and type key.
 */
package app.messaging;

public final class BadgeWrapper4 extends GraphQLTreeNode implements BadgeWrapperModel {
    public BadgeWrapper4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public BadgeStatusModel getBadgeState() {
        return (BadgeStatusModel) getCachedNullableTree(677696461, BadgeStatus.class, -364882026);
    }
}
