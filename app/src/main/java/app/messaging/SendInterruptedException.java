package app.messaging;

/** A message send that was interrupted before it finished. */
public class SendInterruptedException extends RuntimeException {
}
