package app.messaging;

/**
 * Returns field1 of a FieldPair. The int constructor ignores its argument.
 */
public final class SecondFieldGetter implements ValueGetter {
    public SecondFieldGetter() {
    }

    public SecondFieldGetter(int unused) {
    }

    @Override
    public final Object get(Object item) {
        return ((FieldPair) item).field1;
    }
}
