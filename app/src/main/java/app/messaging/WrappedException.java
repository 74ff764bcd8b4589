package app.messaging;

/**
 * Checked exception that wraps a cause; its message comes from that cause's toString.
 */
public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
