/*
 * Reads one enum field as PrivacyLevel, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as fallback;
 * KindRef3 and BadgeSet2 read the same key.
 */
package app.messaging;

public final class KindNode7 extends BaseModel2 implements KindNode7Api {
    @Override
    public PrivacyLevel getKind() {
        return (PrivacyLevel) node.getEnumValue(-390933201, PrivacyLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public KindNode7(ElementNode elementNode) {
        super(elementNode);
    }
}
