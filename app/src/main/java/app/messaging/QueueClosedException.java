package app.messaging;

/** A write to a body queue that has already been closed. */
public class QueueClosedException extends RuntimeException {
}
