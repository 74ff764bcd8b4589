package app.messaging;

/**
 * Returns the first field of a FieldPair, its enabled flag. The int constructor ignores its argument.
 */
public final class FirstFieldGetter implements ValueGetter {
    public FirstFieldGetter() {
    }

    public FirstFieldGetter(int unused) {
    }

    @Override
    public final Object get(Object item) {
        return ((FieldPair) item).enabled;
    }
}
