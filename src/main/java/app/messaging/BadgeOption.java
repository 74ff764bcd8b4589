/*
 * Reads a BadgeType enum with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as fallback, two strings and a
 * boolean, each directly from the wrapped element node by its own integer key.
 */
package app.messaging;

public final class BadgeOption extends BaseModel2 implements BadgeOptionApi {
    @Override
    public BadgeType getBadgeType() {
        return (BadgeType) node.getEnumValue(1167392863, BadgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getBadgeText() {
        return node.getStringValue(-190336994);
    }

    @Override
    public String getBadgeHint() {
        return node.getStringValue(1173902159);
    }

    @Override
    public boolean isEnabled() {
        return node.getBooleanValue(-109284052);
    }

    public BadgeOption(ElementNode elementNode) {
        super(elementNode);
    }
}
