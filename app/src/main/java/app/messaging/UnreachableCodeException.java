package app.messaging;

/** Reached code that cannot be reached. */
public class UnreachableCodeException extends RuntimeException {
    /** The int argument is ignored; the exception has no message or cause. */
    public UnreachableCodeException(int unused) {
    }
}
