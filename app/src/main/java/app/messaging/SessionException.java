package app.messaging;

/**
 * Checked exception thrown when a Session cannot be opened.
 */
public class SessionException extends Exception {
}
