package app.messaging;

/** Stored positions could not be mapped back onto their sources. */
public class MappingException extends RuntimeException {
    public MappingException(String message) {
        super(message);
    }
}
