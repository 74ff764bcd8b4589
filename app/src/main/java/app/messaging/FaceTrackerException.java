package app.messaging;

/** The face tracker could not be set up. */
public class FaceTrackerException extends RuntimeException {
    public FaceTrackerException(String message, Throwable cause) {
        super(message, cause);
    }
}
