package app.messaging;

/** A cached request finished under a key other than its own. */
public class WrongCacheKeyException extends RuntimeException {
    public WrongCacheKeyException(String message) {
        super(message);
    }
}
