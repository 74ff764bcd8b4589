/*
 * Final unchecked exception that hands its message unchanged to IllegalArgumentException.
 */
package app.messaging;

public final class IllegalArgumentMessageException extends IllegalArgumentException {
    public IllegalArgumentMessageException(String message) {
        super(message);
    }
}
