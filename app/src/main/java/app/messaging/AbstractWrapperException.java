package app.messaging;

/**
 * Base of unchecked exceptions that only carry another exception as their cause.
 */
public abstract class AbstractWrapperException extends RuntimeException {
    public AbstractWrapperException(Throwable cause) {
        super(cause);
    }
}
