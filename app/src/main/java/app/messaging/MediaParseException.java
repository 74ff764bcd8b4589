package app.messaging;

/** A media node from the server lacks what is needed to show it. */
public class MediaParseException extends RuntimeException {
    public MediaParseException(String message) {
        super(message);
    }
}
