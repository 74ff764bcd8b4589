package app.messaging;

/** VM credentials that could not be had; error tells why. */
public class VmCredentialsException extends Exception {
    public final FailureReason error;

    public VmCredentialsException(FailureReason error, String message, Throwable cause) {
        super(message, cause);
        this.error = error;
    }
}
