package app.messaging;

/**
 * The base of the errors that loading a thread from the network reports to its onError callback
 * (no thread data, no messages, undecodable data), each with its message.
 */
public class ErrorCategory extends Exception {
    public ErrorCategory(String message) {
        super(message);
    }
}
