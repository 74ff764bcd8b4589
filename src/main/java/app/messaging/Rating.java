package app.messaging;

/**
 * Reads one BindingKind enum from ModelRuntime and casts it. A result of another type would throw
 * a ClassCastException.
 */
public final class Rating extends BaseModel2 implements Binding3 {

    @Override
    public BindingKind getBinding() {
        return (BindingKind) ModelRuntime.getEnum(394617350, BindingKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public Rating(ElementNode elementNode) {
        super(elementNode);
    }
}
