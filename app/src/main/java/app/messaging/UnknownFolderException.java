package app.messaging;

/** A thread list folder that no item supplier handles. */
public class UnknownFolderException extends RuntimeException {
    public UnknownFolderException(String message) {
        super(message);
    }
}
