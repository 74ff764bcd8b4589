/*
 * Checked exception for a failed creation step; the no-argument constructor supplies a fixed
 * message rather than none.
 */
package app.messaging;

public final class CreationStepException extends Exception {
    // No stack trace is captured.
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }

    public CreationStepException(String str) {
        super(str);
    }

    public CreationStepException() {
        super("creation engine step failed");
    }
}
