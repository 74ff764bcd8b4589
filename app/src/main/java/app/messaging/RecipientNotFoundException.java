package app.messaging;

/** The recipient of a send is not among the contacts. */
public class RecipientNotFoundException extends RuntimeException {
    public RecipientNotFoundException(String message) {
        super(message);
    }
}
