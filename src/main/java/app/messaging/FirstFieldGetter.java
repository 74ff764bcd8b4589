package app.messaging;

/**
 * Returns field0 of a FieldPair. The int constructor ignores its argument.
 */
public final class FirstFieldGetter implements ValueGetter {
    public FirstFieldGetter() {
    }

    public FirstFieldGetter(int unused) {
    }

    @Override
    public final Object get(Object item) {
        return ((FieldPair) item).field0;
    }
}
