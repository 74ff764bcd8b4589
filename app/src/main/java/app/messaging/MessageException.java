/*
 * Unchecked exception that carries a message and, optionally, the underlying cause that triggered
 * it.
 */
package app.messaging;

public final class MessageException extends RuntimeException {

    public MessageException(final String message) {
        super(message);
    }

    public MessageException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
