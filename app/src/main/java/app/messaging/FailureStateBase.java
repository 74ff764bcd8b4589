package app.messaging;

/**
 * A failed step's state: whether it can be retried, the title and message to show, the cause and
 * its flags.
 */
public class FailureStateBase {
    public final Boolean retryable;
    public final String title;
    public final String message;
    public final Throwable cause;
    public final int flags;

    public FailureStateBase(Boolean retryable, String title, String message, Throwable cause, int flags) {
        this.retryable = retryable;
        this.title = title;
        this.message = message;
        this.cause = cause;
        this.flags = flags;
    }
}
