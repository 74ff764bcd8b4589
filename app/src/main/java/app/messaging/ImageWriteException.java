package app.messaging;

/** A bitmap could not be written to its file. */
public class ImageWriteException extends RuntimeException {
    public ImageWriteException(String message, java.io.IOException cause) {
        super(message, cause);
    }
}
