package app.messaging;

/** A value that no case of a when/switch handles. */
public class UnhandledCaseException extends RuntimeException {
    /** The int argument is ignored; the exception has no message or cause. */
    public UnhandledCaseException(int unused) {
    }
}
