/*
 * Unchecked exception that wraps a given throwable as its cause.
 */
package app.messaging;

public final class CauseWrapperException extends RuntimeException {
    public CauseWrapperException(Throwable cause) {
        super(cause);
    }
}
