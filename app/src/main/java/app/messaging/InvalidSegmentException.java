package app.messaging;

/** A video segment's times do not describe a valid range. */
public class InvalidSegmentException extends RuntimeException {
    public InvalidSegmentException(String message) {
        super(message);
    }
}
