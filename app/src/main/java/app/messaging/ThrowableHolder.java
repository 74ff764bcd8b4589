package app.messaging;

/**
 * Mutable slot for a throwable. error is null until something assigns it.
 */
public final class ThrowableHolder extends HolderBase {
    public Throwable error;
}
