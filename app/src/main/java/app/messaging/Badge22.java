/*
 * Badge22 reads one enum, returned as PrivacyLevel, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
 * default.
 */
package app.messaging;

public final class Badge22 extends GraphQlTree implements BadgeInfo2 {
    public Badge22(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PrivacyLevel getBadgeType() {
        return (PrivacyLevel) getCachedEnum(-390933201, PrivacyLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
