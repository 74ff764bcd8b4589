package X;

/** The side panel was asked to show before its layout gave it a width. */
public class ZeroWidthLayoutException extends RuntimeException {
    /** How many times the panel has retried; the exception handler retries while it is below the limit. */
    public int retryCount;

    public ZeroWidthLayoutException(String message) {
        super(message);
    }
}
