/*
 * Error category for a network response that holds no messages; the no-argument constructor
 * supplies a fixed text.
 */
package app.messaging;

public final class NoMessagesException extends ErrorCategory {
    public NoMessagesException(String str) {
        super(str);
    }

    public NoMessagesException() {
        super("No messages found in network response.");
    }
}
