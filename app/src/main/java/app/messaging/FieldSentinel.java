package app.messaging;

/**
 * Stands for a field that was read and found null, in caches that cannot hold null or that take
 * null for "not read yet"; readers turn it back into null on the way out.
 */
public final class FieldSentinel {
    public static final FieldSentinel VALUE = new FieldSentinel();

    private FieldSentinel() {
    }
}
