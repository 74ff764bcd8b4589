package app.messaging;

// Stateless; the int constructor ignores its argument.
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    /**
     * With no fields, any two instances behave the same; equality stays identity-based.
     */
    public EmptyMarker() {
    }

    public EmptyMarker(int ignored) {
    }
}
