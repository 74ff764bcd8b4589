package app.messaging;

/** A fetch condition in the config could not be parsed. */
public class ConditionParseException extends RuntimeException {
    public ConditionParseException(String message) {
        super(message);
    }
}
