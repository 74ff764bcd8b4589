package app.messaging;

/**
 * The session's refresh setting that RefreshThrottle reads: a time in seconds, or null while none
 * is set. Reads and writes hold the lock of this object.
 */
public final class RefreshSettings {
    public Number value;

    public RefreshSettings() {
    }
}
