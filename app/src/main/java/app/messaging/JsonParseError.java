package app.messaging;

/** A JSON payload could not be parsed. */
public class JsonParseError extends Exception {
}
