package app.messaging;

/** A match cursor in a state that the pattern code does not accept. */
public class PatternException extends RuntimeException {
    public PatternException(String message) {
        super(message);
    }
}
