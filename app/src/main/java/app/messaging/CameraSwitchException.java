package app.messaging;

/** Switching to another camera failed. */
public class CameraSwitchException extends RuntimeException {
    public CameraSwitchException(String message) {
        super(message);
    }
}
