package app.messaging;

/** The server does not have the attachment with the given id. */
public class AttachmentNotFoundException extends Exception {
    public AttachmentNotFoundException(String message) {
        super(message);
    }
}
