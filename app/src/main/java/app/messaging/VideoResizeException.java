package app.messaging;

/** A video resize that failed; the resizer records whether the codec failed to start and its status. */
public class VideoResizeException extends Exception {
    public boolean isCodecInitError;
    public ResizeStatus videoResizeStatus;

    public VideoResizeException(String message) {
        super(message);
    }

    public VideoResizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
