package app.messaging;

/**
 * Reads one BindingType enum from ModelRuntime and casts it. A result of another type would throw
 * a ClassCastException.
 */
public final class Rating extends BaseModel2 implements Binding3 {

    @Override
    public BindingType getBinding() {
        return (BindingType) ModelRuntime.getEnum(394617350, BindingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public Rating(ElementNode elementNode) {
        super(elementNode);
    }
}
