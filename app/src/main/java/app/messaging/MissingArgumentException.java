package app.messaging;

/** A call-to-action lacks an argument it needs. */
public class MissingArgumentException extends RuntimeException {
    public MissingArgumentException(String message) {
        super(message);
    }
}
