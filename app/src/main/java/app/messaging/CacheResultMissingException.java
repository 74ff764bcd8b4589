package app.messaging;

/** No cached or pending result exists for the requested key. */
public class CacheResultMissingException extends RuntimeException {
    public CacheResultMissingException(String message) {
        super(message);
    }
}
