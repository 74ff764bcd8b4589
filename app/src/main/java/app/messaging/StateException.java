/*
 * Unchecked IllegalStateException subtype built only from a message string.
 */
package app.messaging;

public final class StateException extends IllegalStateException {
    public StateException(String str) {
        super(str);
    }
}
