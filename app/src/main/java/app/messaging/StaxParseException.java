package app.messaging;

/** A stored item whose serialized form could not be parsed. */
public class StaxParseException extends Exception {
}
