package app.messaging;

/**
 * Single public Handle field, null until a caller stores one.
 */
public final class HandleHolder3 {
    public Handle handle;
}
