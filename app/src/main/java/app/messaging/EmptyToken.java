package app.messaging;

// Stateless; the int constructor ignores its argument.
public final class EmptyToken {
    /**
     * With no fields, any two instances behave the same; equality stays identity-based.
     */
    public EmptyToken() {
    }

    public EmptyToken(int ignored) {
    }
}
