package app.messaging;

/** The upload session was invalidated. */
public class InvalidatedSessionException extends RuntimeException {
}
