package app.messaging;

/**
 * The one value that stands for "nothing here": written where a payload, a default selection, an
 * initial value or a search result is absent, so that readers can tell it apart from a real value
 * by identity.
 */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public String toString() {
        return "EmptyValue";
    }
}
