package app.messaging;

/** The consent state could not be queried. */
public class ConsentQueryException extends RuntimeException {
    public ConsentQueryException(String message) {
        super(message);
    }
}
