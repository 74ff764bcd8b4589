package app.messaging;

/**
 * Exposes one detail entry: two enum fields, a CardType and a CardStyle (the keys Card3 reads them
 * by), and two strings, each read from ModelRuntime under its own key.
 */
public final class Detail extends BaseModel2 implements DetailHolder5 {

    @Override
    public CardType getDetailType() {
        // Each enum read passes that enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant to the
        // lookup and casts the result to the enum type.
        return (CardType) ModelRuntime.getEnum(-464920045, CardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getDetailA() {
        return ModelRuntime.getString(-1675000331);
    }

    @Override
    public String getDetailB() {
        return ModelRuntime.getString(-92376248);
    }

    @Override
    public CardStyle getDetailKind() {
        return (CardStyle) ModelRuntime.getEnum(-1392148404, CardStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public Detail(ElementNode elementNode) {
        super(elementNode);
    }
}
