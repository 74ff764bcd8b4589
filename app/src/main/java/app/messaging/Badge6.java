/*
 * Badge6 reads a badge node's label, status, count, subtitle and description, each by a fixed
 * field key passed to GraphQlTree helpers.
 */
package app.messaging;

public final class Badge6 extends GraphQlTree implements BadgeInfo3 {
    public Badge6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-1122891761);
    }

    @Override
    public LabelStatus2 getStatus() {
        // LabelStatus2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getCachedEnum as the default
        // status.
        return (LabelStatus2) getCachedEnum(50511102, LabelStatus2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getCount() {
        return getIntValue(1576596466);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-1548283250);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(-301961499);
    }
}
