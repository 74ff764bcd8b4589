package app.messaging;

/**
 * Mutable box around a single ConnectionHolder reference, null by default.
 */
public final class ConnectionHolderRef {
    public ConnectionHolder connectionHolder;
}
