package app.messaging;

/** An upload that failed on the network; the original error is the cause. */
public class NetworkUploadException extends Exception {
    public NetworkUploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
