/*
 * Reads a PrivacyLevel enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as fallback, and a string
 * label, each under its own key.
 */
package app.messaging;

public final class BadgeNode5 extends BaseModel2 implements BadgeNode5Api {
    @Override
    public PrivacyLevel getBadgeKind() {
        return (PrivacyLevel) node.getEnumValue(-2015820196, PrivacyLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getBadgeLabel() {
        return node.getStringValue(-1260855231);
    }

    public BadgeNode5(ElementNode elementNode) {
        super(elementNode);
    }
}
