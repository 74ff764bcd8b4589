package app.messaging;

/** A view command that failed again after its retry; the failure is the cause. */
public class WrappedMountException extends RuntimeException {
    public WrappedMountException(String message, Throwable cause) {
        super(message, cause);
    }
}
