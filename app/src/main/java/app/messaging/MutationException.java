package app.messaging;

/** A mutation step failed in a way that may be retried; the cause is the failure underneath. */
public class MutationException extends RuntimeException {
    public MutationException(Throwable cause) {
        super(cause);
    }
}
