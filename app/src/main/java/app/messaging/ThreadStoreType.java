package app.messaging;

/**
 * A kind of store scoped to one thread: its name and the key of its thread.
 */
public abstract class ThreadStoreType {
    public abstract String getName();

    public abstract String getThreadKey();
}
