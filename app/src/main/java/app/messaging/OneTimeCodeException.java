package app.messaging;

/** A one-time code request that gave no result. */
public class OneTimeCodeException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public OneTimeCodeException(int unused) {
    }
}
