package app.messaging;

/** A request that must return a body returned none, so the task is abandoned. */
public class AbortException extends RuntimeException {
}
