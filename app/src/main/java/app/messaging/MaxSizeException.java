package app.messaging;

/** The data is over the maximum size allowed. */
public class MaxSizeException extends RuntimeException {
    public MaxSizeException(String message) {
        super(message);
    }
}
