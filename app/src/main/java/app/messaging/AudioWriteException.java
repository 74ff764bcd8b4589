package app.messaging;

/** Audio could not be written to the sink. */
public class AudioWriteException extends RuntimeException {
}
