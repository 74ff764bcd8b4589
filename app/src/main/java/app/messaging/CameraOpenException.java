package app.messaging;

/** The camera could not be opened, or no camera is open to act on. */
public class CameraOpenException extends RuntimeException {
    public CameraOpenException(String message) {
        super(message);
    }
}
