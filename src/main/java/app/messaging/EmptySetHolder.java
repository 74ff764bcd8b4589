package app.messaging;

/**
 * Holds a set that starts out empty.
 */
public final class EmptySetHolder {

    /**
     * Each instance gets its own set, created at construction time.
     */
    public final java.util.Set items =
            TraceUtils.newConcurrentSet();
}
