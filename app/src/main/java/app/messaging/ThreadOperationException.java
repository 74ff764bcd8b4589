package app.messaging;

/** A pending thread operation that failed. */
public class ThreadOperationException extends Exception {
}
