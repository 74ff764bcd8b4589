package app.messaging;

/** A code the user entered was rejected. */
public class InvalidCodeException extends RuntimeException {
    public InvalidCodeException(String message) {
        super(message);
    }
}
