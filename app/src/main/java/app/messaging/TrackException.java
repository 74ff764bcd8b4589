package app.messaging;

/** A failure of a media track operation; the original error is the cause. */
public class TrackException extends RuntimeException {
    public TrackException(String message, Throwable cause) {
        super(message, cause);
    }
}
