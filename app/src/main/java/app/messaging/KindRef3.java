package app.messaging;

public final class KindRef3 extends BaseModel2 implements KindRef3Api {
    @Override
    public PrivacyLevel getKind() {
        return (PrivacyLevel) node.getEnumValue(-390933201, PrivacyLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public KindRef3(ElementNode elementNode) {
        super(elementNode);
    }
}
