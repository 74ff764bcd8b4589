package app.messaging;

/** A mount item that failed and may be run once more. */
public class RetryableMountException extends RuntimeException {
}
