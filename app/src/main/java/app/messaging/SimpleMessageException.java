/*
 * Unchecked exception that only carries a caller-supplied message text.
 */
package app.messaging;

public final class SimpleMessageException extends RuntimeException {

    public SimpleMessageException(final String message) {
        super(message);
    }
}
