package app.messaging;

/**
 * Mutable box for a single Payload reference, initially null.
 */
public final class PayloadHolder6 {
    public Payload payload;
}
