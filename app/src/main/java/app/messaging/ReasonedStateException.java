/*
 * Unchecked state exception; its constructor leaves the reason field null for callers to set.
 */
package app.messaging;

public final class ReasonedStateException extends IllegalStateException {
    public ReasonCode reason;

    public ReasonedStateException(String str) {
        super(str);
    }
}
