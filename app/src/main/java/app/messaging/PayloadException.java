package app.messaging;

/** A payload part that could not be encoded. */
public class PayloadException extends RuntimeException {
}
