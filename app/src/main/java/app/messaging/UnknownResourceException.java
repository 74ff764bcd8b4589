package app.messaging;

/** A resource key for which no resolver is configured; the cache sets the key. */
public class UnknownResourceException extends RuntimeException {
    public ResourceKey key;

    public UnknownResourceException(String message) {
        super(message);
    }
}
