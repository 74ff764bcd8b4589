package app.messaging;

/**
 * Returns the second field of a FieldPair, its primary part. The int constructor ignores its argument.
 */
public final class SecondFieldGetter implements ValueGetter {
    public SecondFieldGetter() {
    }

    public SecondFieldGetter(int unused) {
    }

    @Override
    public final Object get(Object item) {
        return ((FieldPair) item).primary;
    }
}
