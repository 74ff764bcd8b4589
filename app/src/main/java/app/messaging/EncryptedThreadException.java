package app.messaging;

/** The encrypted thread needed for the share is unavailable. */
public class EncryptedThreadException extends RuntimeException {
    public EncryptedThreadException(String message) {
        super(message);
    }
}
