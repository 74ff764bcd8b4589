package app.messaging;

/** A wait for a pointer that ran out of time. */
public class PointerTimeoutException extends Exception {
    public PointerTimeoutException(String message) {
        super(message);
    }
}
