package app.messaging;

/** A key list from the server in which no entry could be parsed. */
public class ParseKeyException extends Exception {
    public ParseKeyException(String message) {
        super(message);
    }
}
