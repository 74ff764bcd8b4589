package app.messaging;

/** Media could not be decoded. */
public class DecodingException extends RuntimeException {
}
