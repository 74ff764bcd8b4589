package app.messaging;

/** A message's protocol data is invalid. */
public class InvalidProtocolException extends RuntimeException {
}
