package app.messaging;

/**
 * Exposes one detail entry: two enum fields, DetailType and DetailKind, and two strings, each read
 * from ModelRuntime under its own key.
 */
public final class Detail extends BaseModel2 implements DetailHolder5 {

    @Override
    public DetailType getDetailType() {
        // Each enum read passes that enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant to the
        // lookup and casts the result to the enum type.
        return (DetailType) ModelRuntime.getEnum(-464920045, DetailType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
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
    public DetailKind getDetailKind() {
        return (DetailKind) ModelRuntime.getEnum(-1392148404, DetailKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public Detail(ElementNode elementNode) {
        super(elementNode);
    }
}
