/*
 * Settings record with two enums and a flag. Each enum getter hands getCachedEnum a key and the
 * enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant, then casts the result back to that enum type.
 */
package app.messaging;

public final class SettingsNode4 extends GraphQlTree implements SettingsLike {
    public SettingsNode4(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public PrivacyEnum getPrivacy() {
        return (PrivacyEnum) getCachedEnum(-248970870, PrivacyEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public VisibilityEnum2 getVisibility() {
        return (VisibilityEnum2) getCachedEnum(-1676243855, VisibilityEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public boolean isEnabled() {
        return getBooleanValue(247097729);
    }
}
