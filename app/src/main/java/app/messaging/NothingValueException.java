package app.messaging;

/** Reached where a value of type Nothing was returned, which cannot happen. */
public class NothingValueException extends RuntimeException {
    /** The int argument is ignored; the exception has no message or cause. */
    public NothingValueException(int unused) {
    }
}
