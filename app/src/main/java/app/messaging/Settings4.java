/*
 * Settings view with two enum modes and an enabled flag, each read by key from the node.
 */
package app.messaging;

public final class Settings4 extends BaseModel implements SettingsLike {
    @Override
    public PrivacyEnum getPrivacy() {
        // getEnumField is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, so callers
        // should expect that constant. The result is cast to PrivacyEnum.
        return (PrivacyEnum) this.modelRuntime.getEnumField(-248970870, PrivacyEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public VisibilityEnum2 getVisibility() {
        return (VisibilityEnum2) this.modelRuntime.getEnumField(-1676243855, VisibilityEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isEnabled() {
        return this.modelRuntime.getBooleanField(247097729);
    }

    public Settings4(ElementNode node) {
        super(node);
    }
}
