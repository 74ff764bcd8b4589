package app.messaging;

/** Base of the exceptions that carry a message. */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
