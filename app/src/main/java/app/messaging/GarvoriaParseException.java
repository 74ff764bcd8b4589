package app.messaging;

/** A screen query response could not be parsed. */
public class GarvoriaParseException extends RuntimeException {
}
