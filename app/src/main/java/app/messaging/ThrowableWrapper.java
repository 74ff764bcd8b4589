/*
 * An unchecked wrapper that carries a throwable on to code that can't throw it as it is.
 */
package app.messaging;

public final class ThrowableWrapper extends RuntimeException {
    public ThrowableWrapper(Throwable cause) {
        super(cause);
    }
}
