package app.messaging;

/** An audio effect engine call failed; it is logged and rethrown unchecked. */
public class MediaProcessingException extends Exception {
    public MediaProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
