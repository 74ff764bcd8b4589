package app.messaging;

/**
 * Unchecked state exception that carries both a message and a cause.
 */
public final class WrappedStateException extends IllegalStateException {
    public WrappedStateException(String str, Throwable th) {
        super(str, th);
    }
}
