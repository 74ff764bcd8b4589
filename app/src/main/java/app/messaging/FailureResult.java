/*
 * The failed outcome of an encrypted-backups step (restore, add device, recovery code, auto
 * backup): the exception that failed it, or null when the step gave no reason.
 */
package app.messaging;

public final class FailureResult implements Result2 {
    public final Exception error;

    public FailureResult(Exception error) {
        this.error = error;
    }

    /** A failure with no exception, delivered in place of a missing result. */
    public static FailureResult createDefault() {
        return new FailureResult(null);
    }
}
